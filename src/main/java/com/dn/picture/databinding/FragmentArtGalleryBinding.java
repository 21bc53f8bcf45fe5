/*
 * Abstract binding for a layout that exposes just one view, a RecyclerView, through a final public
 * field assigned once by the constructor.
 */
package com.dn.picture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentArtGalleryBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvGallery;

    public FragmentArtGalleryBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvGallery
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rvGallery = rvGallery;
    }

}
