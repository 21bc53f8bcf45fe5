/*
 * Binds the picture loading layout, an eleven-slot tree with a FrameLayout root. It maps ten view
 * ids and passes the cast views to the superclass in its parameter order. Rebinding only flips
 * mDirtyFlags: invalidateAll sets it to 1 and requests a rebind, executeBindings sets it back to
 * 0, and no view is written.
 */
package com.dn.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.camera.littlesweets.R;

public class PicLoadingFragmentLayoutBindingImpl extends PicLoadingFragmentLayoutBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten ids fill slots 1 to 10, and slot 0 holds the root, giving the eleven slots passed to
        // mapBindings. Adding a view id here needs a larger count and a matching cast below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_photo, 1);
        sViewsWithIds.put(R.id.iv_place_gif, 2);
        sViewsWithIds.put(R.id.player_view, 3);
        sViewsWithIds.put(R.id.lottie_view, 4);
        sViewsWithIds.put(R.id.lottie_loading, 5);
        sViewsWithIds.put(R.id.lottie_progress, 6);
        sViewsWithIds.put(R.id.tv_cur_percent, 7);
        sViewsWithIds.put(R.id.tv_scroll, 8);
        sViewsWithIds.put(R.id.fl_feed_contain, 9);
        sViewsWithIds.put(R.id.pc_bar, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public PicLoadingFragmentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private PicLoadingFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are ordered by superclass field, not by slot. The feed container from slot 9 comes
        // first, pc_bar from slot 10 is seventh, and the three Lottie views arrive as slots 5, 6
        // and 4. A cast that names the wrong slot either throws ClassCastException or, among views
        // of the same type, quietly binds the wrong one.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (com.dn.common.widget.PictureBar) bindings[10]
            , (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (com.dn.common.widget.VerticalScrollTextView) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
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
