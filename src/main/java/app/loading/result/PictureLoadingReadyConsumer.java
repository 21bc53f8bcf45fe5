/*
 * Marks the Lottie check as done on the loading fragment whenever a value arrives, then asks the
 * fragment to re-check its readiness flags.
 */
package app.loading.result;

import com.dn.picture.ui.confirm.PictureLoadingFragment;

import io.reactivex.rxjava3.functions.Consumer;

public final class PictureLoadingReadyConsumer implements Consumer<Integer> {
	public final PictureLoadingFragment fragment;

	public PictureLoadingReadyConsumer(PictureLoadingFragment fragment) {
		this.fragment = fragment;
	}

	@Override  // io.reactivex.rxjava3.functions.Consumer
	public final void accept(Integer value) {

		// The emitted value is not read.
		fragment.lottieCheck = true;
		fragment.checkAllReady();
	}
}
