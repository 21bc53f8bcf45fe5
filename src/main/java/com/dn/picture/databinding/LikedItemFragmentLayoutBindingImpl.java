/*
 * Concrete binding for the liked-items screen. It pulls the status bar, picture bar and list out
 * of the array that mapBindings fills and passes them to the parent, and it keeps the root
 * ConstraintLayout. It declares no variables or observed fields. Its one dirty bit only marks that
 * a rebind was asked for, and executeBindings clears it.
 */
package com.dn.picture.databinding;

import com.camera.littlesweets.R;

public class LikedItemFragmentLayoutBindingImpl extends LikedItemFragmentLayoutBinding {

    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray viewIds;
    static {
        // Slot 0 is the root, then status bar 1, bar 2 and list 3. mapBindings is sized 4 to
        // match, and the super call reads slots 2, 3 and 1 to follow the parameter order pcBar,
        // rvLiked, vStatusBar.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.v_status_bar, 1);
        viewIds.put(R.id.pc_bar, 2);
        viewIds.put(R.id.rv_liked, 3);
    }
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public LikedItemFragmentLayoutBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private LikedItemFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.dn.common.widget.PictureBar) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.calrinex.ui.widget.AutoStateInsetView) bindings[1]
                );

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 0x1 and schedules a rebind once every field is set.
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
        // Returns true for any variable id and stores nothing.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
