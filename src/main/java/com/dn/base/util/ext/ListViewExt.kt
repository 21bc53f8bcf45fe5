package com.dn.base.util.ext

import android.graphics.drawable.LayerDrawable
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.dn.picture.utils.FixOverBounceListener
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/** Starts or stops a GIF shown in a list item. */
fun GifDrawable.setGifPlaying(play: Boolean) {
    if (play) start() else stop()
}

/** Starts or stops the GIF layers of a drawable that Glide stacked (placeholder, cross-fade). */
fun LayerDrawable.setLayerPlaying(play: Boolean) {
    for (i in 0 until numberOfLayers) {
        (getDrawable(i) as? GifDrawable)?.setGifPlaying(play)
    }
}

/** Ties the refresh layout's over-scroll bounce and Glide's loading to the list's scroll state. */
fun SmartRefreshLayout.bindRefreshAndRecycler(recyclerView: RecyclerView) {
    recyclerView.addOnScrollListener(FixOverBounceListener(this))
}
