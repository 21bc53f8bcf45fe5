/*
 * Finds the four views under a FrameLayout root and hands them to the parent as typed fields. The
 * public constructor maps ids into five slots. The private constructor casts them in the parent's
 * order, tags the root and requests a rebind. No values are bound, so that rebind only resets the
 * dirty flag, after which hasPendingBindings returns false.
 */
package com.dn.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.camera.littlesweets.R;

public class FragmentVipFirstWeekBindingImpl extends FragmentVipFirstWeekBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // preview_view takes slot 1 and close takes the last slot, 4, since ids are numbered in
        // the order listed, after the root.
        sViewsWithIds.put(R.id.preview_view, 1);
        sViewsWithIds.put(R.id.first_week_tips_view, 2);
        sViewsWithIds.put(R.id.discount_view, 3);
        sViewsWithIds.put(R.id.close, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentVipFirstWeekBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 must stay one above the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentVipFirstWeekBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reversed relative to the map: close reads slot 4, discountView slot 3, firstWeekTipsView
        // slot 2 and previewView slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.dn.picture.ui.vip.widget.FirstWeekDiscountView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.dn.picture.ui.photo.widget.PhotoPreviewView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1 in place of its all-ones initial value and schedules a rebind.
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
