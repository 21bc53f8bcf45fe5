/*
 * Concrete binding for the empty works item. One mapBindings pass over the inflated tree fills a
 * five-slot array, and the private constructor casts each slot to its view and hands the views to
 * the parent. The root LinearLayout is kept here. With no variables, the single dirty bit only
 * marks a pending rebind.
 */
package com.dn.picture.databinding;

import com.camera.littlesweets.R;

public class ItemWorksEmptyBindingImpl extends ItemWorksEmptyBinding {

    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray viewIds;
    static {
        // Slot numbers for the four views, with slot 0 taken by the root. The super call reads the
        // slots out of order, e.g. flOperation from slot 2 and tvEmptyTip from slot 1, so
        // renumbering here must be matched there.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.tv_empty_tip, 1);
        viewIds.put(R.id.fl_operation, 2);
        viewIds.put(R.id.iv_btn, 3);
        viewIds.put(R.id.tv_operation_text, 4);
    }
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    public ItemWorksEmptyBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // Size 5 is one slot for the root plus the four ids in viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private ItemWorksEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
                );

        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once the slots are filled. setRootTag then ties root to this
        // binding before the first invalidateAll.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            // hasPendingBindings turns false only once this runs, since it is the only place the
            // flag goes back to 0.
            this.dirtyFlags = 0;
        }
    }
}
