/*
 * Holds typed references to an empty-state image, a tip text and an operation text, and adds a
 * static inflate helper for the item_art_gallery_empty layout. The view set matches
 * ItemArtEmptyBinding, but this class inflates its own layout resource.
 */
package com.dn.picture.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.camera.littlesweets.R;

public abstract class ItemArtGalleryEmptyBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivEmpty;
    @NonNull
    public final android.widget.TextView tvEmptyTip;
    @NonNull
    public final android.widget.TextView tvOperationText;

    /**
     * The subclass supplies the views from slots 1, 2 and 3 in this order; swapping the two
     * TextView parameters would swap the tip and operation texts.
     */
    public ItemArtGalleryEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivEmpty
        , android.widget.TextView tvEmptyTip
        , android.widget.TextView tvOperationText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEmpty = ivEmpty;
        this.tvEmptyTip = tvEmptyTip;
        this.tvOperationText = tvOperationText;
    }

    @NonNull
    public static ItemArtGalleryEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates item_art_gallery_empty with a null parent and attach set to false, so the
        // root's layout params are not applied until a caller adds the view; no binding component
        // is given.
        return inflateInternal(inflater, R.layout.item_art_gallery_empty, null, false, null);
    }
}
