// Stand-in for the Sundata analytics vendor SDK entry (vendor.sundata.sdk.entry.Sundata): the vendor SDK is not
// rebuilt; init hands back the SDK, which keeps the listeners mounted on it.
package vendor.sundata.sdk.entry;

import java.util.ArrayList;
import java.util.List;

import vendor.sundata.sdk.core.SundataListener;

public final class Sundata {
    private static final Sundata INSTANCE = new Sundata();
    public final List<SundataListener> listeners = new ArrayList<>();

    private Sundata() {
    }

    public static Sundata init() {
        return INSTANCE;
    }

    public Sundata mountListener(SundataListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
        return this;
    }
}
