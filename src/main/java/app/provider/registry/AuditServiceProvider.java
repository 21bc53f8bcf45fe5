package app.provider.registry;

import android.content.Context;

import app.ads.config.audit.AuditService;
import app.provider.spi.ModuleProvider;

/**
 * Returns a new AuditService on every call and ignores the context.
 */
public class AuditServiceProvider implements ModuleProvider {
    @Override
    public Object newInstance(Context context) {
        return new AuditService();
    }
}
