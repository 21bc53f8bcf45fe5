/*
 * Binds the VIP subscription layout: sViewsWithIds assigns seventeen view ids to slots 1 through
 * 17, mapBindings fills an eighteen-slot array from the inflated tree with the root FrameLayout in
 * slot 0, and the constructor casts each slot to the type the parent expects. No variables or
 * observed fields exist, so after invalidateAll sets the dirty flag to 1 the only work a binding
 * pass does is reset it to 0.
 */
package com.dn.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.camera.littlesweets.R;

public class ViewVipSubscribeBindingImpl extends ViewVipSubscribeBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers are fixed here and read back by index in the constructor; changing one
        // means changing the matching bindings[n] cast as well.
        sViewsWithIds.put(R.id.ll_root, 1);
        sViewsWithIds.put(R.id.subscribe_bg, 2);
        sViewsWithIds.put(R.id.background1, 3);
        sViewsWithIds.put(R.id.commodity_list, 4);
        sViewsWithIds.put(R.id.fl_pay, 5);
        sViewsWithIds.put(R.id.ali_pay, 6);
        sViewsWithIds.put(R.id.iv_ali_pay_select, 7);
        sViewsWithIds.put(R.id.wx_pay, 8);
        sViewsWithIds.put(R.id.iv_wx_pay_select, 9);
        sViewsWithIds.put(R.id.diver, 10);
        sViewsWithIds.put(R.id.lock_group, 11);
        sViewsWithIds.put(R.id.confirm_button, 12);
        sViewsWithIds.put(R.id.fl_reward_video, 13);
        sViewsWithIds.put(R.id.reward_video_button, 14);
        sViewsWithIds.put(R.id.description, 15);
        sViewsWithIds.put(R.id.iv_agree, 16);
        sViewsWithIds.put(R.id.tx_agreement, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ViewVipSubscribeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the highest slot, 17, plus one; it must grow whenever a slot is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private ViewVipSubscribeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: aliPay comes first and
        // takes bindings[6], the slot given to R.id.ali_pay, while llRoot takes bindings[1] as the
        // twelfth argument.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[10]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Slot 0 is the root of the tree, a FrameLayout distinct from the llRoot LinearLayout in
        // slot 1.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every field is assigned, so the scheduled pass sees a fully built binding.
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
        // The lock keeps this reset from interleaving with invalidateAll on another thread.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
