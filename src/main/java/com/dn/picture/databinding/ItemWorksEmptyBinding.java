/*
 * Abstract holder for the views of the empty works item. It keeps the operation frame and two text
 * views and inflates the item_works_empty layout, leaving a concrete subclass to find the views.
 */
package com.dn.picture.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class ItemWorksEmptyBinding extends ViewDataBinding {

    public static final int EMPTY_VALUE;
    static {
        EMPTY_VALUE = 0;
    }

    @androidx.annotation.NonNull
    public final android.widget.FrameLayout flOperation;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvEmptyTip;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvOperationText;

    public ItemWorksEmptyBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.FrameLayout flOperation
        , android.widget.ImageView ivBtn
        , android.widget.TextView tvEmptyTip
        , android.widget.TextView tvOperationText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // ivBtn is taken as a parameter but is stored in no field here.
        this.flOperation = flOperation;
        this.tvEmptyTip = tvEmptyTip;
        this.tvOperationText = tvOperationText;
    }

    @androidx.annotation.NonNull
    public static ItemWorksEmptyBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes null as the binding component. root and attachToRoot are handed to the library's
        // inflation the same way LayoutInflater uses them.
        return inflateInternal(inflater, com.camera.littlesweets.R.layout.item_works_empty, root, attachToRoot, null);
    }
}
