/*
 * Resolves a service interface to an instance. On the first lookup, every TABLE row whose classes
 * load and whose target carries @Service becomes an Entry, and the list is sorted by priority.
 * Lookups then walk that list, match by interface and alias, and create instances through the
 * row's provider as its cache mode says. Both public lookups are synchronized on the class, which
 * also guards the lazily built list and each Entry's cached instances.
 */
package app.provider;

import android.content.Context;

import com.didi.drouter.annotation.Service;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.provider.spi.ModuleProvider;
import lib.modular.base.core.ModularBase;

/**
 * The service table: each provider of app.provider.registry with the class it creates. The
 * {@link Service} annotation on that class says under which interfaces (function), alias, priority
 * and cache it is found. A row whose classes are not in the build is left out.
 */
public final class ServiceRegistry {

    private static final String[][] TABLE = {
            {"AdAppCallbackProvider", "com.mc.gates.ad_turbo.AdAppCallback"},
            {"AuditServiceProvider", "app.ads.config.audit.AuditService"},
            {"BizParamsServiceProvider", "app.params.BizParamsService"},
            {"CacheServiceProvider", "app.service.cache.CacheService"},
            {"ChannelSettingsProvider", "app.sdk.config.app.channel.ChannelSettings"},
            {"ConfigServiceProvider", "app.core.config.ConfigService"},
            {"CoreServiceProvider", "app.core.CoreService"},
            {"DataServiceProvider", "app.service.data.DataService"},
            {"DebugMainRouteServiceProvider", "com.dn.sharingan.DebugMainRouteService"},
            {"DeviceConfigLoaderProvider", "app.ads.sdk.config.DeviceConfigLoader"},
            {"DeviceParamsServiceProvider", "ad.gate.DeviceParamsService"},
            {"EnvironmentServiceProvider", "app.environment.EnvironmentService"},
            {"GateServiceProvider", "ad.gate.GateService"},
            {"GatesAppCallbackProvider", "com.mc.gates.ad_api.GatesAppCallback"},
            {"GatesCoreServiceProvider", "gates.core.GatesCoreService"},
            {"GatesEventServiceProvider", "gates.event.GatesEventService"},
            {"GatesStorageServiceProvider", "gates.storage.GatesStorageService"},
            {"GromoreEventHandlerProvider", "com.components.gromore.GromoreEventHandler"},
            {"HttpApiRegistrarProvider", "app.service.http.HttpApiRegistrar"},
            {"MiscServiceProvider", "app.misc.MiscService"},
            {"NetworkServiceProvider", "app.service.net.NetworkService"},
            {"PayDialogProvider", "app.modular.debugtools.DebugKeyDialog"},
            {"PrivacyServiceProvider", "app.framework.data.privacy.settings.PrivacyService"},
            {"SdkServiceProvider", "app.service.sdk.SdkService"},
            {"ServerConfigServiceProvider", "app.sdk.config.app.server.ServerConfigService"},
            {"StatServiceProvider", "app.service.stat.StatService"},
            {"SundataAppCallbackProvider", "com.mc.gates.event_sundata.SundataAppCallback"},
            {"ToolsRouteServiceProvider", "com.dn.sharingan.ToolsRouteService"},
            {"TrackingServiceProvider", "app.core.tracking.TrackingService"},
            {"UiServiceProvider", "app.core.ui.UiService"},
    };

    /**
     * Null until the first lookup, then fixed for the process; the table is never read again.
     */
    private static List<Entry> entries;

    private ServiceRegistry() {
    }

    private static final class Entry {
        final ModuleProvider provider;
        final Service service;
        Object instance;
        WeakReference<Object> weak;

        Entry(ModuleProvider provider, Service service) {
            this.provider = provider;
            this.service = service;
        }

        /**
         * A null or empty alias matches any entry; otherwise it must equal the annotation's alias,
         * so alias "x" misses an entry whose alias is empty. The interface is compared by
         * identity, so only a class listed in function matches, not a super- or subinterface of
         * it.
         */
        boolean matches(Class<?> function, String alias) {
            if (alias != null && !alias.isEmpty() && !alias.equals(service.alias())) {
                return false;
            }
            for (Class<?> f : service.function()) {
                if (f == function) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Cache 2 keeps one instance for the process. Cache 1 keeps it only while something else
         * holds it, and makes a new one after collection. Any other value creates a new instance
         * per call. All are built with the application context.
         */
        Object get() {
            Context context = ModularBase.app;
            switch (service.cache()) {
                case 2:
                    if (instance == null) {
                        instance = provider.newInstance(context);
                    }
                    return instance;
                case 1:
                    Object kept = weak == null ? null : weak.get();
                    if (kept == null) {
                        kept = provider.newInstance(context);
                        weak = new WeakReference<>(kept);
                    }
                    return kept;
                default:
                    return provider.newInstance(context);
            }
        }
    }

    private static List<Entry> entries() {
        if (entries == null) {
            List<Entry> list = new ArrayList<>();
            ClassLoader loader = ServiceRegistry.class.getClassLoader();
            for (String[] row : TABLE) {
                try {
                    // Loaded without running its static initializers, only to read the annotation;
                    // the provider is still initialized and instantiated, even when the target
                    // lacks @Service and the row is dropped.
                    Class<?> target = Class.forName(row[1], false, loader);
                    Service service = target.getAnnotation(Service.class);
                    Object provider = Class.forName("app.provider.registry." + row[0], true, loader)
                            .getDeclaredConstructor().newInstance();
                    if (service != null) {
                        list.add(new Entry((ModuleProvider) provider, service));
                    }
                } catch (ReflectiveOperationException | LinkageError e) {
                    // not in the build yet
                }
            }
            // highest priority first
            Collections.sort(list, (a, b) -> Integer.compare(b.service.priority(), a.service.priority()));
            entries = list;
        }
        return entries;
    }

    /** The service of the highest priority registered under function (and alias, if not empty), or null. */
    @SuppressWarnings("unchecked")
    public static synchronized <T> T getService(Class<T> function, String alias) {
        // The first match wins, so of two entries for one interface with priorities 5 and 1, the
        // one with 5 is returned whatever their table order.
        for (Entry entry : entries()) {
            if (entry.matches(function, alias)) {
                return (T) entry.get();
            }
        }
        return null;
    }

    /** Every service registered under function, highest priority first. */
    @SuppressWarnings("unchecked")
    public static synchronized <T> List<T> getAllServices(Class<T> function) {
        List<T> list = new ArrayList<>();
        for (Entry entry : entries()) {
            // The empty alias takes every entry under function whatever its alias; each entry may
            // build a new instance, as its cache mode says.
            if (entry.matches(function, "")) {
                list.add((T) entry.get());
            }
        }
        return list;
    }
}
