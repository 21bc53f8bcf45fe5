/*
 * Chooses what the loading page shows while the picture is processed, based on the goods info
 * emitted by LiveData. With no goods info, or in picture mode, it shows the Lottie view and, when
 * the current category has file tags, plays the Lottie animation picked by those tags. Otherwise
 * it shows the cover image through Glide and, when a display URL is present, starts video playback
 * in the player view with a HandleStatusReference built on the fragment.
 */
package app.loading.result;

import android.view.View;

import androidx.lifecycle.Observer;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.camera.littlesweets.R;
import com.dn.picture.databinding.PicLoadingFragmentLayoutBinding;
import com.dn.picture.ui.confirm.PictureLoadingFragment;
import com.dn.stock.http.resp.CategoryVo;
import com.dn.stock.http.resp.GoodsInfoResp;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import app.lottie.util.LottieUtils;
import app.feature.picture.media.player.VideoPlayer;
import app.resource.lottie.LottieResources;
import app.home.state.ExploreState;

public final class GoodsInfoObserver implements Observer<GoodsInfoResp> {
    public final PictureLoadingFragment fragment;

    public GoodsInfoObserver(PictureLoadingFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(GoodsInfoResp goodsInfoResp) {
        // Picture mode takes precedence even when goods info is present, so the video branch runs
        // only for non-null info outside picture mode.
        if (goodsInfoResp == null || ExploreState.INSTANCE.isPictureMode()) {
            LottieAnimationView lottieAnimationView = fragment.getBinding().lottieView;
            lottieAnimationView.setVisibility(View.VISIBLE);
            StyledPlayerView styledPlayerView1 = fragment.getBinding().playerView;
            styledPlayerView1.setVisibility(View.GONE);
            View imageView1 = fragment.getBinding().ivPlaceGif;
            imageView1.setVisibility(View.GONE);
            ExploreState exploreState = ExploreState.INSTANCE;
            CategoryVo categoryVo = exploreState.getCategory();
            String fileTags;
            if (categoryVo != null) {
                fileTags = categoryVo.getFileTags();
            } else {
                fileTags = null;
            }
            // The picture-mode check is repeated because null info also reaches this branch;
            // outside picture mode the Lottie view is made visible but no animation is started
            // here.
            if (exploreState.isPictureMode() && fileTags != null && fileTags.length() != 0) {
                LottieUtils lottieUtils = LottieUtils.INSTANCE;
                LottieAnimationView lottieAnimationView2 = fragment.getBinding().lottieView;
                LottieResources lottieResources = LottieResources.INSTANCE;
                lottieUtils.playAnimation(lottieAnimationView2, LottieResources.getLottieResId(fileTags), true, null, null);
            }
        } else {
            LottieAnimationView lottieAnimationView = fragment.getBinding().lottieView;
            lottieAnimationView.setVisibility(View.GONE);
            StyledPlayerView styledPlayerView1 = fragment.getBinding().playerView;
            styledPlayerView1.setVisibility(View.GONE);
            View imageView = fragment.getBinding().ivPlaceGif;
            imageView.setVisibility(View.VISIBLE);
            // The cover is loaded into ivPlaceGif, with shape_video_loading shown until it
            // arrives; it stays as the visible image when there is no usable video URL.
            Glide.with(fragment.requireContext()).load(goodsInfoResp.getCoverUrl()).placeholder(R.drawable.shape_video_loading)
                    .into(fragment.getBinding().ivPlaceGif);
            String displayUrl = goodsInfoResp.getDisplayUrl();
            // A null, empty or whitespace-only display URL returns after the cover is shown, so
            // the player view stays GONE.
            if ((displayUrl == null || displayUrl.length() == 0) || kotlin.text.StringsKt.isBlank(displayUrl)) {
                return;
            }
            StyledPlayerView styledPlayerView = fragment.getBinding().playerView;
            // The player becomes visible before play is called. HandleStatusReference then drives the
            // later view changes.
            styledPlayerView.setVisibility(View.VISIBLE);
            VideoPlayer videoPlayer = fragment.getViewLifecycleHelper();
            StyledPlayerView styledPlayerView2 = fragment.getBinding().playerView;
            videoPlayer.play(styledPlayerView2, displayUrl, true, new HandleStatusReference(fragment));
        }
    }
}
