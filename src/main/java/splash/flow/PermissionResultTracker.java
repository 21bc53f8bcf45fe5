/*
 * Turns a READ_PHONE_STATE request result into one "app_start_flow" analytics event and a Boolean
 * for the wrapped RxJava consumer. The outcomes are checked in order, b then c, and the first that
 * holds decides the event's third parameter; only the b branch forwards true.
 */
package splash.flow;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Map;

import app.main.splash.analytics.AnalyticsTracker;
import e.a0.a.e_2;
import k.w.c.r;

public final class PermissionResultTracker implements Consumer {
    public final Consumer callback;

    public PermissionResultTracker(Consumer consumer) {
        this.callback = consumer;
    }

    // Reports the READ_PHONE_STATE request outcome and forwards whether it was granted.
    @Override
    public final void accept(Object object) throws Throwable {
        Consumer consumer = this.callback;
        e_2 permission = (e_2)object;
        r.e(consumer, "$callback");
        // When b is set the outcome is tracked as "agree", and c is not examined even if it is
        // also set.
        if (permission.b) {
            AnalyticsTracker analyticsTracker = AnalyticsTracker.INSTANCE;
            Map<String, String> params = analyticsTracker.newParams();
            params.put("customize_param_1", "permission");
            params.put("customize_param_2", "READ_PHONE_STATE");
            params.put("customize_param_3", "agree");
            analyticsTracker.track("app_start_flow", params);
            object = Boolean.TRUE;
        } else if (permission.c) {
            AnalyticsTracker analyticsTracker = AnalyticsTracker.INSTANCE;
            Map<String, String> params = analyticsTracker.newParams();
            params.put("customize_param_1", "permission");
            params.put("customize_param_2", "READ_PHONE_STATE");
            params.put("customize_param_3", "reject");
            analyticsTracker.track("app_start_flow", params);
            object = Boolean.FALSE;
        } else {
            AnalyticsTracker analyticsTracker = AnalyticsTracker.INSTANCE;
            Map<String, String> params = analyticsTracker.newParams();
            params.put("customize_param_1", "permission");
            params.put("customize_param_2", "READ_PHONE_STATE");
            params.put("customize_param_3", "reject_forever");
            analyticsTracker.track("app_start_flow", params);
            object = Boolean.FALSE;
        }
        // The callback runs only after the event has been tracked.
        consumer.accept(object);
    }
}
