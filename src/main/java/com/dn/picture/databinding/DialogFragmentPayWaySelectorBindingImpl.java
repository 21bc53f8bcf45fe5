/*
 * Pay-method selector binding: mapBindings fills an eight-slot array, with slot 0 for the root
 * LinearLayout and slots 1 to 7 for the IDs in sViewsWithIds, and the private constructor casts
 * them into the base fields. No variables or observed fields exist, so the only state is the dirty
 * bit, which invalidateAll sets and executeBindings clears.
 */
package com.dn.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.camera.littlesweets.R;

public class DialogFragmentPayWaySelectorBindingImpl extends DialogFragmentPayWaySelectorBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ali_pay, 1);
        sViewsWithIds.put(R.id.ali_pay_sel, 2);
        sViewsWithIds.put(R.id.ali_pay_div, 3);
        sViewsWithIds.put(R.id.wx_pay, 4);
        sViewsWithIds.put(R.id.wx_pay_sel, 5);
        sViewsWithIds.put(R.id.wx_pay_div, 6);
        // Slots run row by row: the selection mark comes before the divider in each row, and
        // cancel comes last.
        sViewsWithIds.put(R.id.cancel, 7);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public DialogFragmentPayWaySelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 is the root slot plus the seven IDs above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private DialogFragmentPayWaySelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 2 are passed swapped relative to the table so that they match the base
        // constructor's divider-then-mark order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            );
        // Slot 0 is cast to LinearLayout, so the layout's root element must be one.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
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
        // There are no variables, so any ID is reported as set and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the bit makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
