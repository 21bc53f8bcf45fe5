/*
 * Shows the result image once its string source arrives: it dismisses the loading indicator, then
 * loads the string into ivResult through Glide.
 */
package app.loading.result;

import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.dn.picture.databinding.ResultPhotoFragmentLayoutBinding;
import com.dn.picture.ui.confirm.ResultPhotoFragment;

import vision.image.GlideRequestConfigurer;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.gif.GifOptions;

public final class ResultImageObserver implements Observer<String> {
    public final ResultPhotoFragment fragment;

    public ResultImageObserver(ResultPhotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override  // androidx.lifecycle.Observer
    public final void onChanged(String text) {
        fragment.dismissLoading();
        ImageView imageView = fragment.getBinding().ivResult;
        // The request is built as a Drawable, adjusted by GlideRequestConfigurer with four zero
        // arguments, and has GIF animation disabled before into starts the load, so an animated
        // GIF appears as a still frame.
        GlideRequestConfigurer configurer = new GlideRequestConfigurer(0, 0, 0, 0);
        RequestBuilder bitmap = Glide.with(imageView.getContext()).asDrawable().load(text);
        configurer.invoke(bitmap, bitmap);
        bitmap.set(GifOptions.DISABLE_ANIMATION, Boolean.TRUE);
        bitmap.into(imageView);
    }
}
