/*
 * Watches the splash loading progress, passing each value to the fragment's onSplashStatus and
 * logging it, then fires the fragment's readyFlag callback with TRUE. The callback is cleared
 * right after it fires, so later updates find it null until something sets it again.
 */
package splash.flow;

import androidx.lifecycle.Observer;

import com.calrinex.splash.AbsSplashFragment;

import app.ads.core.bridge.AdBridge;
import app.main.log.LogFacade;
import app.modular.common.function.ValueConsumer;
import k.w.c.r;

public final class ProgressObserver implements Observer {
    public final AbsSplashFragment fragment;

    public ProgressObserver(AbsSplashFragment splashFragment) {
        this.fragment = splashFragment;
    }

    // Releases the pending ready callback once an ad is available or loading reaches 100.
    @Override
    public final void onChanged(Object object) {
        AbsSplashFragment absSplashFragment = this.fragment;
        Integer progress = (Integer)object;
        int defaultValue = AbsSplashFragment.DEFAULT_VALUE;
        r.e(absSplashFragment, "this$0");
        absSplashFragment.onSplashStatus(progress);
        LogFacade.Logger logger = absSplashFragment.logTag;
        StringBuilder builder = new StringBuilder();
        builder.append("进度更新:");
        builder.append(progress);
        logger.info(builder.toString());
        AdBridge splashHelper;
        // The ad shortcut is skipped once launchFlag is set or no splashHelper exists; otherwise
        // an ad ready under the fragment's splash key releases the callback before loading
        // finishes.
        if (!absSplashFragment.launchFlag.get() && (splashHelper = absSplashFragment.splashHelper) != null && splashHelper.hasAd(absSplashFragment.getSplashKey())) {
            ValueConsumer readyCallback = absSplashFragment.readyFlag;
            if (readyCallback != null) {
                readyCallback.accept(Boolean.TRUE);
            }
            absSplashFragment.readyFlag = null;
        }
        // For example, an ad ready at progress 40 fires the callback there; at 100 it is already
        // null and only the completion message is logged.
        if (progress.intValue() == 100) {
            ValueConsumer readyCallback = absSplashFragment.readyFlag;
            if (readyCallback != null) {
                readyCallback.accept(Boolean.TRUE);
            }
            absSplashFragment.readyFlag = null;
            absSplashFragment.logTag.nativeLogger.info("", "进度更新完成", null);
        }
    }
}
