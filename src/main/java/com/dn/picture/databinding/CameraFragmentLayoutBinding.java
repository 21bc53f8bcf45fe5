/*
 * Abstract binding for the camera screen that stores six of the nine views passed to its
 * constructor as public final fields; the function layout, guide image and inset view are accepted
 * but not stored.
 */
package com.dn.picture.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.dn.camera.core.widget.MagicGLTextureView;
import com.dn.common.widget.PictureBar;
import com.calrinex.ui.widget.AutoStateInsetView;

public abstract class CameraFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final PictureBar barPicture;

  @NonNull
  public final AppCompatImageView capture;

  @NonNull
  public final AppCompatImageView gallery;

  @NonNull
  public final MagicGLTextureView preview;

  @NonNull
  public final AppCompatImageView switchCamera;

  @NonNull
  public final View vHeadBg;

  /**
   * The argument order here is what the Impl's super call must follow, and it differs from the
   * slot numbering used there.
   */
  public CameraFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PictureBar barPicture, AppCompatImageView capture, LinearLayout funcLayout,
      AppCompatImageView gallery, AppCompatImageView guide,
      AutoStateInsetView insertView, MagicGLTextureView preview, AppCompatImageView switchCamera,
      View vHeadBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barPicture = barPicture;
    this.capture = capture;
    this.gallery = gallery;
    this.preview = preview;
    this.switchCamera = switchCamera;
    this.vHeadBg = vHeadBg;
  }
}
