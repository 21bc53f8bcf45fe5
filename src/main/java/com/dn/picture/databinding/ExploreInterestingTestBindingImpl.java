/*
 * Concrete binding for a layout with nine identified views plus the root, which it finds, casts
 * and hands to ExploreInterestingTestBinding. The public constructor has mapBindings fill a
 * 10-slot array. The private constructor passes the slots on, tags the root and calls
 * invalidateAll. No variables are declared, so rebinding only moves mDirtyFlags from 0x1 back to
 * 0.
 */
package com.dn.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.camera.littlesweets.R;

public class ExploreInterestingTestBindingImpl extends ExploreInterestingTestBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 9 follow this table and slot 0 is reserved for the root, which gives the
        // array size of 10 used below.
        sViewsWithIds.put(R.id.status_bar, 1);
        sViewsWithIds.put(R.id.p_bar, 2);
        sViewsWithIds.put(R.id.v_content, 3);
        sViewsWithIds.put(R.id.group_last, 4);
        sViewsWithIds.put(R.id.iv_last, 5);
        sViewsWithIds.put(R.id.tv_test_last, 6);
        sViewsWithIds.put(R.id.tv_test_cur_no, 7);
        sViewsWithIds.put(R.id.tv_test_title, 8);
        sViewsWithIds.put(R.id.rv_test_item, 9);
    }

    public ExploreInterestingTestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ExploreInterestingTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order: slot 1, the status bar view, goes
        // sixth, after the RecyclerView from slot 9.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.dn.common.widget.PictureBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.calrinex.ui.widget.AutoStateInsetView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[3]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which hasPendingBindings and executeBindings also read or
        // write under the same monitor.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every id without storing anything, since this binding holds no
        // variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
