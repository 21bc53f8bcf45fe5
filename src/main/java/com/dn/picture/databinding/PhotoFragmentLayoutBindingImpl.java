/*
 * Concrete binding for the photo screen. mapBindings fills a ten-slot array from the inflated
 * tree, and the private constructor casts nine of the slots to views for the parent and keeps slot
 * 0 as the root ConstraintLayout. The layout has no variables or observed fields. Its single dirty
 * bit only records that a rebind is pending, and executeBindings clears it without touching any
 * view.
 */
package com.dn.picture.databinding;

import com.camera.littlesweets.R;

public class PhotoFragmentLayoutBindingImpl extends PhotoFragmentLayoutBinding {

    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray viewIds;
    static {
        // Slot 0 is the root ConstraintLayout and the nine ids take slots 1 to 9, which is why
        // mapBindings is sized 10.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.insert_view, 1);
        viewIds.put(R.id.previewView, 2);
        viewIds.put(R.id.guide, 3);
        viewIds.put(R.id.bottom_irregular, 4);
        viewIds.put(R.id.next, 5);
        viewIds.put(R.id.desc, 6);
        viewIds.put(R.id.title, 7);
        viewIds.put(R.id.tv_little_sweet, 8);
        viewIds.put(R.id.iv_vip, 9);
    }
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public PhotoFragmentLayoutBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIds));
    }

    private PhotoFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order: bottomIrregular from 4, desc
        // from 6, guide from 3, insertView from 1, ivVip from 9, next from 5, previewView from 2,
        // title from 7 and tvLittleSweet from 8.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (android.widget.Space) bindings[3]
                , (com.calrinex.ui.widget.AutoStateInsetView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (com.dn.picture.ui.photo.widget.PhotoPreviewView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                );

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared after the array is built, and setRootTag then links root to
        // this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the all-bits value from the field initializer with 0x1 before the rebind is
            // scheduled.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for any variable id and stores nothing.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is observed, so every change is reported as
        // ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, and afterwards hasPendingBindings is false
            // until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
}
