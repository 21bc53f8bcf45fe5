/*
 * Reports an "ad_inbound" event each time a true value arrives: the owning ad's base info is
 * copied into a map, logged, and passed to a report engine that is built on first use and shared
 * through ReportHolder. A false value does nothing.
 */
package ad.base;

import androidx.collection.ArrayMap;

import ad.track.AdTrackParams;
import app.ads.core.report.ReportEngine;
import app.ads.core.report.ReportHolder;
import app.ads.core.report.meta.AdBaseInfo;
import app.ads.core.report.meta.AdEventType;
import app.service.factory.ObjectFactory;
import app.modular.common.function.ValueConsumer;

public final class AdInboundListener implements ValueConsumer {
    public final BaseAd owner;

    public AdInboundListener(BaseAd owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object value) {
        // Unboxing means a null value throws NullPointerException, and any non-Boolean value
        // throws ClassCastException.
        Boolean it = (((Boolean) value));
        if (it) {
            AdTrackParams tracker = AdTrackParams.INSTANCE;
            AdBaseInfo baseInfo = this.owner.getAdInfo().baseInfo;
            ArrayMap map = new ArrayMap<>();
            AdTrackParams.putBaseInfo(baseInfo, map);
            AdTrackParams.logger.log("ev:ad_inbound====data:-->" + map + ".toString()");
            AdEventType eventType = AdEventType.AD;
            // the report engine is created once and cached
            if (ReportHolder.engine == null) {
                ReportHolder.engine = (ReportEngine) ObjectFactory.create(ReportEngine.class).build();
            }
            ReportEngine engine = ReportHolder.engine;
            // Guards against the factory's build returning null, in which case the event is only
            // logged.
            if (engine != null) {
                engine.report("ad_inbound", map, eventType, false);
            }
        }
    }
}
