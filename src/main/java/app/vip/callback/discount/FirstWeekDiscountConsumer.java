/*
 * Maps an integer pay-method code onto the first-week discount view. 101 selects
 * DiscountStatus.WechatType and 100 selects DiscountStatus.AlipayType. The chosen status is stored
 * with setPayMethod and then applied with updatePayMethod.
 */
package app.vip.callback.discount;

import app.stock.pay.DiscountStatus;
import com.dn.picture.ui.vip.widget.FirstWeekDiscountView;

import io.reactivex.rxjava3.functions.Consumer;

public final class FirstWeekDiscountConsumer implements Consumer {
    public final FirstWeekDiscountView view;
    public FirstWeekDiscountConsumer(FirstWeekDiscountView view) {
        this.view = view;
    }

    @Override
    public final void accept(Object t) {
        DiscountStatus status = null;
        switch ((int) t) {
            case 101:
                status = DiscountStatus.WechatType.INSTANCE;
                break;

            case 100:
                status = DiscountStatus.AlipayType.INSTANCE;
                break;

            default:
                break;
        }

        // Any other code leaves status null, so the view keeps its current pay method untouched.
        if (status != null) {
            view.setPayMethod(status);
            view.updatePayMethod(status);
        }

    }

}
