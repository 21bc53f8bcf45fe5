/*
 * Concrete binding for a VIP trial item. It finds the image and text views in an inflated tree,
 * passes them to the parent binding and keeps the root RelativeLayout itself. It has no variables
 * or expressions, so its single dirty bit only records that a rebind is pending, and
 * executeBindings just clears it.
 */
package com.dn.picture.databinding;

import com.camera.littlesweets.R;

public class ItemVipTrialBindingImpl extends ItemVipTrialBinding {

    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray viewIds;
    static {
        // Maps view ids to slots in the array built by mapBindings. Slot 0 is kept for the root,
        // so image goes to 1 and text to 2.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.image, 1);
        viewIds.put(R.id.text, 2);
    }
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout rootLayout;
    public long dirtyFlags = -1L;

    public ItemVipTrialBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // The array has 3 entries: one for the root plus one for each id in viewIds. The null
        // argument means there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private ItemVipTrialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                );

        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This runs after the field initializer has set every bit (-1L). A new binding therefore
        // leaves the constructor with just bit 0x1 set and a rebind requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag, because with no variables there is nothing to write to the
            // views.
            this.dirtyFlags = 0;
        }
    }
}
