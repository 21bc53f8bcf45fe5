/*
 * Handles the back choice on the loading page.
 */
package app.loading.result;

import com.dn.picture.ui.confirm.PictureLoadingFragment;

import app.tracking.page.TaskProcessTracker;

import io.reactivex.rxjava3.functions.Consumer;

public final class PictureLoadingBackConsumer implements Consumer<Integer> {
    public final PictureLoadingFragment fragment;

    public PictureLoadingBackConsumer(PictureLoadingFragment fragment) {
        this.fragment = fragment;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Integer value) {
        // -2 records a "back" task event and finishes the activity. Any other value, or null,
        // marks the back-press check as done and re-evaluates whether all of the fragment's
        // readiness checks have passed.
        if (value != null && value.intValue() == -2) {
            TaskProcessTracker.INSTANCE.trackTaskProcess("loading_page", "", "back", "", "", "", "");
            fragment.requireActivity().finish();
        } else {
            fragment.backPressCheck = true;
            fragment.checkAllReady();
        }
    }
}
