/*
 * Abstract binding for an album screen that keeps a PictureBar and two recycler views as fields;
 * the constructor also takes an ad FrameLayout but keeps no field for it.
 */
package com.dn.picture.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dn.album.core.widget.RecyclerPreloadView;
import com.dn.common.widget.PictureBar;

public abstract class AlbumFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final PictureBar barAlbum;

  @NonNull
  public final RecyclerView rvAlbum;

  @NonNull
  public final RecyclerPreloadView rvCur;

  /**
   * Parameter order must match the argument order of the subclass's super call.
   */
  public AlbumFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PictureBar barAlbum, FrameLayout flAdContain, RecyclerView rvAlbum,
      RecyclerPreloadView rvCur) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barAlbum = barAlbum;
    this.rvAlbum = rvAlbum;
    this.rvCur = rvCur;
  }
}
