/*
 * Adapts an RxJava stream of Integer dialog results to a Boolean ValueConsumer, mapping each value
 * as it arrives.
 */
package splash.flow;

import com.calrinex.splash.AbsSplashFragment;

import app.modular.common.function.ValueConsumer;
import io.reactivex.rxjava3.functions.Consumer;
import k.w.c.r;

public final class IntToBooleanConsumer
implements Consumer {
    public final ValueConsumer consumer;

    public IntToBooleanConsumer(ValueConsumer valueConsumer) {
        this.consumer = valueConsumer;
    }

    // A dialog result of 1 is forwarded as true, anything else as false.
    @Override
    public final void accept(Object object) {
        ValueConsumer consumer = this.consumer;
        Integer result = (Integer)object;
        int defaultValue = AbsSplashFragment.DEFAULT_VALUE;
        r.e(consumer, "$consumer");
        // A null result takes the false branch instead of failing on unboxing, and values such as
        // 0 or 2 also give false.
        object = result != null && result == 1 ? Boolean.TRUE : Boolean.FALSE;
        consumer.accept(object);
    }
}
