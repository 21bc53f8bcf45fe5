/*
 * Concrete binding for a works item. It casts the four image views out of the array filled by
 * mapBindings and passes them to the parent, and it keeps the root ConstraintLayout. Because there
 * are no variables, the dirty flag only tracks whether a rebind was requested. executeBindings
 * does nothing beyond clearing it.
 */
package com.dn.picture.databinding;

import com.camera.littlesweets.R;

public class ItemWorksLayoutBindingImpl extends ItemWorksLayoutBinding {

    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray viewIds;
    static {
        viewIds = new android.util.SparseIntArray();
        // Slot 0 is the root ConstraintLayout, and the images take slots 1 to 4. The super call
        // passes ivLike first even though its slot is 3, so parameter order and slot order differ.
        viewIds.put(R.id.iv_photo, 1);
        viewIds.put(R.id.iv_video, 2);
        viewIds.put(R.id.iv_like, 3);
        viewIds.put(R.id.vip_icon, 4);
    }
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1.
     */
    public long dirtyFlags = -1L;

    public ItemWorksLayoutBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private ItemWorksLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                );

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, after every field is assigned, so the rebind it requests sees a fully built
        // binding.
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
            // True from construction or any invalidateAll until executeBindings zeroes the flag.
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
            // The flag is cleared under the same lock that invalidateAll uses to set it, so
            // neither write is lost halfway.
            this.dirtyFlags = 0;
        }
    }
}
