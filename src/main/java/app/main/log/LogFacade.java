/*
 * Routes app logging through cached Logger objects, each wrapping a LogWriter made by
 * LogDispatcher's factory for one trimmed tag. Static helpers pick either the shared default
 * logger, built lazily for the tag "Vig", or a per-tag logger from the loggers map, and then
 * forward the message at a fixed level. Every tag passes through trimTag first, so the map and
 * lookups use the trimmed form. Each static map is guarded by synchronizing on the map itself:
 * lookups read under the lock, then lock again to check and create.
 */
package app.main.log;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public class LogFacade {
    /**
     * Per-tag Logger cache keyed by trimmed tag, so " Net" and "Net" share one Logger; the methods
     * here read and write it only while holding its monitor.
     */
    public static HashMap<String, Logger> loggers = new HashMap(32);
    /**
     * Default logger; getDefaultLogger returns it without locking once it is set.
     */
    public static Logger logger = null;
    /**
     * Maps each raw tag to its trimmed form so trim() runs once per distinct tag, for example "
     * Net " is stored as "Net".
     */
    public static HashMap<String, String> trimmedTags = new HashMap(32);

    /**
     * The level is ignored: this and formatDebug both print "[tag] message" through printRaw, so
     * ("Net", "ok") gives "[Net] ok", and both return 0.
     */
    @Deprecated
    public static int formatInfo(String tag, String message) {
        LogFacade.getDefaultLogger().printRaw(String.format("[%s] %s", tag, message));
        return 0;
    }

    @Deprecated
    public static int formatDebug(String tag, String message) {
        LogFacade.getDefaultLogger().printRaw(String.format("[%s] %s", tag, message));
        return 0;
    }

    // Creates the default logger lazily; it is replaced when the trimmed tag no longer matches.
    public static Logger getDefaultLogger() {
        Logger logger = LogFacade.logger;
        if (logger == null) {
            synchronized (LogFacade.class) {
                String tag = LogFacade.trimTag("Vig");
                Logger current = LogFacade.logger;
                // Re-reading under the lock lets a thread that waited see a logger another thread
                // just built; that one is kept when its tag equals the trimmed "Vig", and a new
                // one is built when it is null or the tags differ with a non-empty trimmed tag.
                if (current == null || !current.tag.equals(tag) && !TextUtils.isEmpty(tag)) {
                    LogFacade.logger = new Logger(tag);
                }
                return LogFacade.logger;
            }
        }
        return logger;
    }

    public static String trimTag(String tag) {
        if (TextUtils.isEmpty(tag)) {
            return "";
        }
        String trimmed;
        synchronized (trimmedTags) {
            trimmed = trimmedTags.get(tag);
        }
        // A miss and a cached empty string look the same here, so a tag made only of spaces trims
        // to "" and is trimmed and stored again on every call.
        if (TextUtils.isEmpty(trimmed)) {
            HashMap<String, String> hashMap = trimmedTags;
            synchronized (hashMap) {
                trimmed = tag.trim();
                trimmedTags.put(tag, trimmed);
                return trimmed;
            }
        }
        return trimmed;
    }

    public static Logger getTaggedLogger(String tag) {
        tag = LogFacade.trimTag(tag);
        Logger logger;
        synchronized (loggers) {
            logger = loggers.get(tag);
        }
        if (logger != null) {
            return logger;
        }
        HashMap<String, Logger> hashMap = loggers;
        // Checking again under the lock stops two threads that both missed above from each
        // creating a Logger for the same tag; the later thread returns the first one's instance.
        synchronized (hashMap) {
            logger = loggers.get(tag);
            if (logger != null) {
                return logger;
            }
            Logger created = new Logger(tag);
            loggers.put(tag, created);
            return created;
        }
    }

    public static Logger scoped(String tag) {
        return LogFacade.getTaggedLogger(tag);
    }

    public static Logger getLogger(String tag) {
        return LogFacade.getTaggedLogger(tag);
    }

    public static Logger getScopedLogger(String tag) {
        return LogFacade.getTaggedLogger(tag);
    }

    public static Logger global() {
        return LogFacade.getDefaultLogger();
    }

    public static void info(String tag, String message) {
        LogFacade.getTaggedLogger(tag).info(message);
    }

    public static void e(String message) {
        LogFacade.getDefaultLogger().error(message);
    }

    public static void logError(String message) {
        LogFacade.getDefaultLogger().error(message);
    }

    /**
     * logInfo and logWarn call the default writer directly with an empty per-call tag, as the
     * Logger methods below do.
     */
    public static void logInfo(String message) {
        LogFacade.getDefaultLogger().nativeLogger.info("", message, null);
    }

    public static void logWarn(String message) {
        LogFacade.getDefaultLogger().nativeLogger.warn("", message, null);
    }

    public static class Logger {
        public final LogWriter nativeLogger;
        public final String tag;

        private Logger(String tag) {
            this.tag = tag;
            // Each Logger gets its own LogWriter, built for this trimmed tag by the factory that
            // LogDispatcher holds.
            this.nativeLogger = LogDispatcher.factory.getValue().createWriter(tag);
        }

        // The same nativeLogger under the names its callers use.
        public LogWriter getPrinter() {
            return this.nativeLogger;
        }

        public LogWriter getLogger() {
            return this.nativeLogger;
        }

        public LogWriter getDelegate() {
            return this.nativeLogger;
        }

        public void i(String message) {
            this.nativeLogger.info("", message, null);
        }

        public void print(String message) {
            this.nativeLogger.debug("", message, null);
        }

        public void error(String message) {
            this.nativeLogger.error("", message, null);
        }

        public void info(String message) {
            this.nativeLogger.info("", message, null);
        }

        // Writes the message at level 2 under the nativeLogger's own tag.
        public void printRaw(String message) {
            Objects.requireNonNull(nativeLogger);
            Intrinsics.checkNotNullParameter("", "tag");
            Intrinsics.checkNotNullParameter(message, "msg");
            LogDispatcher.Companion companion = LogDispatcher.Companion;
            LogDispatcher.Companion.getDefault().log(2, nativeLogger.getTag(), message, null);
        }

        public void verbose(String message) {
            this.nativeLogger.verbose("", message, null);
        }

        public void warn(String message) {
            this.nativeLogger.warn("", message, null);
        }
    }
}
