/*
 * RxJava consumer that closes the progress fragment once the emitted value is 0; null and non-zero
 * values are ignored. dismissAllowingStateLoss lets the dismissal happen even after the fragment's
 * state has been saved.
 */
package app.loading.result;

import com.dn.picture.ui.confirm.ResultProgressFragment;

import io.reactivex.rxjava3.functions.Consumer;

public final class DismissOnZeroConsumer implements Consumer<Integer> {
    public final ResultProgressFragment fragment;

    @Override
    public final void accept(Integer value) {
        if (value != null && value.intValue() == 0) {
            fragment.dismissAllowingStateLoss();
        }
    }

    public DismissOnZeroConsumer(ResultProgressFragment resultProgressFragment) {
        this.fragment = resultProgressFragment;
    }
}
