/*
 * Finishes the loading page when the emitted value is 0. It shows 100%, stops the scrolling text,
 * cancels the Lottie animation and clears the feed container. If the view model holds a
 * transfer-image result with data, that data is published through ExploreState and a
 * PlaqueAdCoroutine is launched in the fragment's lifecycle scope.
 */
package app.loading.result;

import android.os.Handler;

import androidx.lifecycle.LifecycleOwnerKt;

import com.dn.common.widget.VerticalScrollTextView;
import com.dn.picture.databinding.PicLoadingFragmentLayoutBinding;
import com.dn.picture.ui.confirm.PictureLoadingFragment;
import com.dn.picture.ui.confirm.vm.PicLoadingViewModel;
import com.dn.stock.http.resp.TransferImageResp;

import app.network.ApiResult;
import app.home.state.ExploreState;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LoadingCompleteConsumer implements Consumer<Integer> {
	public final PictureLoadingFragment fragment;

	public LoadingCompleteConsumer(PictureLoadingFragment fragment) {
		this.fragment = fragment;
	}

	@Override  // io.reactivex.rxjava3.functions.Consumer
	public final void accept(Integer value) {
		// Null and any value other than 0 are ignored.
		if (value != null && value.intValue() == 0) {
			fragment.getBinding().tvCurPercent.setText("100%");
			VerticalScrollTextView verticalScrollTextView = fragment.scrollTextView;
			if (verticalScrollTextView != null) {
				Handler handler = verticalScrollTextView.scrollHandler;
				// The scrolling flag is cleared and all pending handler messages are removed only
				// when a handler exists; a text view without one is left as it is.
				if (handler != null) {
					verticalScrollTextView.scrolling = false;
					handler.removeCallbacksAndMessages(null);
				}
			}
			fragment.getBinding().lottieView.cancelAnimation();
			fragment.getBinding().flFeedContain.removeAllViews();
			ExploreState exploreState = ExploreState.INSTANCE;
			PicLoadingViewModel picLoadingViewModel = (PicLoadingViewModel) fragment.getViewModel();
			ApiResult apiResult = picLoadingViewModel.transferImageLiveData.getValue();
			if (apiResult != null) {
				TransferImageResp transferImageResp = (TransferImageResp) apiResult.data;
				if (transferImageResp != null) {
					// postValue updates the LiveData asynchronously on the main thread, while
					// setTransferImage stores the same response directly.
					exploreState.getTransferImageLive().postValue(transferImageResp);
					exploreState.setTransferImage(transferImageResp);
					// The coroutine runs in the fragment's lifecycleScope, so it is canceled when
					// that lifecycle is destroyed.
					BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlaqueAdCoroutine(fragment));
				}
			}
		}
	}
}
