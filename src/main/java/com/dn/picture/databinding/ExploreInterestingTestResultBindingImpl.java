/*
 * Concrete binding for a fourteen-slot layout: mapBindings fills slot 0 with the root and slots 1
 * to 13 from the id table, and the private constructor casts those slots for
 * ExploreInterestingTestResultBinding. It also keeps the root in a field declared in this class.
 * After tagging the root it calls invalidateAll, which sets one dirty bit and requests a rebind.
 * With no variables or observed fields, executeBindings has nothing to apply and just clears the
 * bits.
 */
package com.dn.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.camera.littlesweets.R;

public class ExploreInterestingTestResultBindingImpl extends ExploreInterestingTestResultBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Thirteen ids map to slots 1 to 13, so mapBindings is asked for 14 slots.
        sViewsWithIds.put(R.id.v_head_place, 1);
        sViewsWithIds.put(R.id.cl_root, 2);
        sViewsWithIds.put(R.id.iv_result_head, 3);
        sViewsWithIds.put(R.id.v_place, 4);
        sViewsWithIds.put(R.id.v_result_bg, 5);
        sViewsWithIds.put(R.id.tv_result_revealed, 6);
        sViewsWithIds.put(R.id.status_bar, 7);
        sViewsWithIds.put(R.id.p_bar, 8);
        sViewsWithIds.put(R.id.v_result_bottom, 9);
        sViewsWithIds.put(R.id.tv_known, 10);
        sViewsWithIds.put(R.id.nest_scroll, 11);
        sViewsWithIds.put(R.id.tv_scroll_content, 12);
        sViewsWithIds.put(R.id.vip_sub_view, 13);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ExploreInterestingTestResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ExploreInterestingTestResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument is slot 2, the view with id cl_root, not the root view in slot 0.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (com.dn.common.widget.PictureBar) bindings[8]
            , (com.calrinex.ui.widget.AutoStateInsetView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[9]
            , (com.dn.picture.ui.vip.widget.VipSubscribeView) bindings[13]
            );
        // The root (slot 0) is kept in this class's own rootLayout field. The superclass receives only
        // slots 1 to 13.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapping relied on. setRootTag then registers this binding on root so
        // it can later be looked up from that view.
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
            // Nonzero from construction until the first executeBindings, and again after each
            // invalidateAll.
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
        // Always false: localFieldCount is 0, so no observable field is ever registered to report
        // a change.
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
