/*
 * Camera binding: mapBindings fills a ten-slot array, with slot 0 for the root ConstraintLayout
 * and slots 1 to 9 for the IDs in sViewsWithIds, and the private constructor casts each slot to
 * the type its base-class parameter expects. The layout has no variables, so mDirtyFlags is the
 * only state; it is set to 1 by invalidateAll during construction and reset by executeBindings.
 */
package com.dn.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.camera.littlesweets.R;

public class CameraFragmentLayoutBindingImpl extends CameraFragmentLayoutBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.insert_view, 1);
        sViewsWithIds.put(R.id.preview, 2);
        sViewsWithIds.put(R.id.v_head_bg, 3);
        sViewsWithIds.put(R.id.bar_picture, 4);
        sViewsWithIds.put(R.id.guide, 5);
        sViewsWithIds.put(R.id.func_layout, 6);
        sViewsWithIds.put(R.id.gallery, 7);
        sViewsWithIds.put(R.id.capture, 8);
        // Slots follow the order in this table: for example, capture is slot 8 but goes second
        // into super, and barPicture, slot 4, goes first.
        sViewsWithIds.put(R.id.switch_camera, 9);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CameraFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 10 is root slot 0 plus the nine IDs above; both must change together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private CameraFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's type in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.dn.common.widget.PictureBar) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.calrinex.ui.widget.AutoStateInsetView) bindings[1]
            , (com.dn.camera.core.widget.MagicGLTextureView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.view.View) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the single dirty bit and requests a rebind, so the first executeBindings has
        // something to clear.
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
        // No variables are declared, so every ID returns true without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so no field change can trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
