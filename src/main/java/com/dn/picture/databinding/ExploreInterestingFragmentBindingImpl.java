/*
 * Builds a binding over one inflated layout by finding its views and passing them, cast to their
 * types, to the superclass; there are no variables or observable fields, so a dirty flag is its
 * only state. The public constructor calls mapBindings, which walks the tree under root into a
 * 13-slot array: slot 0 is the root and the other slots are placed by the id table below. The
 * private constructor then tags the root and calls invalidateAll, which schedules a rebind;
 * executeBindings only clears the flag.
 */
package com.dn.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.camera.littlesweets.R;

public class ExploreInterestingFragmentBindingImpl extends ExploreInterestingFragmentBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a slot from 1 to 12, and the array size passed to mapBindings must be
        // one more than the highest slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 1);
        sViewsWithIds.put(R.id.iv_explore_icon, 2);
        sViewsWithIds.put(R.id.tv_interesting_title, 3);
        sViewsWithIds.put(R.id.tv_test_count, 4);
        sViewsWithIds.put(R.id.tv_test_duration, 5);
        sViewsWithIds.put(R.id.v_divider, 6);
        sViewsWithIds.put(R.id.tv_test_intro_title, 7);
        sViewsWithIds.put(R.id.tv_test_intro, 8);
        sViewsWithIds.put(R.id.v_place, 9);
        sViewsWithIds.put(R.id.tv_start_test, 10);
        sViewsWithIds.put(R.id.status_bar, 11);
        sViewsWithIds.put(R.id.p_bar, 12);
    }

    public ExploreInterestingFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ExploreInterestingFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 2 (the ImageView)
        // is passed before slot 1 (the LinearLayout).
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.dn.common.widget.PictureBar) bindings[12]
            , (com.calrinex.ui.widget.AutoStateInsetView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            );
        // rootLayout is declared in the superclass. Its tag is cleared once mapping no longer
        // needs it, and setRootTag then links this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
