/*
 * Opens the route supplied by the page route service from the debug activity.
 */
package app.modular.debugtools;

import android.view.View;

import com.calrinex.debug.DebugActivity;

import app.modular.ServiceLocator;
import app.modular.api.route.RouteProvider;
import app.modular.api.service.page.PageRouteService;

public final class OpenUrlListener implements View.OnClickListener {
    public final DebugActivity activity;

    public OpenUrlListener(DebugActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // As with the tool route, a missing service or null route falls back to an empty path, and
        // navigate runs either way.
        RouteProvider ad = (PageRouteService) ServiceLocator.INSTANCE.getService(PageRouteService.class, "");
        String url = "";
        if (ad != null) {
            String adUrl = ad.getRoute();
            if (adUrl != null) {
                url = adUrl;
            }
        }
        app.util.CoroutineUtils.navigate(activity, url);
    }
}
