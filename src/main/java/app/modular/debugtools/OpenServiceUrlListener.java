/*
 * Opens the route supplied by the tool route service from the debug activity.
 */
package app.modular.debugtools;

import android.view.View;

import com.calrinex.debug.DebugActivity;

import app.modular.ServiceLocator;
import app.modular.api.route.RouteProvider;
import app.modular.api.service.tool.ToolRouteService;

public final class OpenServiceUrlListener implements View.OnClickListener {
    public final DebugActivity activity;

    public OpenServiceUrlListener(DebugActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Lookup is by type with an empty name; a missing service or a null route leaves reportUrl
        // as the empty string, and navigate is still called with it.
        RouteProvider serviceAd = (ToolRouteService) ServiceLocator.INSTANCE.getService(ToolRouteService.class, "");
        String reportUrl = "";
        if (serviceAd != null) {
            String serviceAdUrl = serviceAd.getRoute();
            if (serviceAdUrl != null) {
                reportUrl = serviceAdUrl;
            }
        }
        app.util.CoroutineUtils.navigate(activity, reportUrl);
    }
}
