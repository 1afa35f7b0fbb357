/*
 * Logger provider for the SLF4J backend. When the class loads, a one-time probe decides whether
 * the SLF4J 2 API is present. getLogger then wraps each backend logger in the matching adapter.
 */
package app.logging3;

import app.logging.Logger;
import app.logging.LoggerProvider;
import app.loglevels.LogLevel;
import app.slf4j.BackendLogger;
import app.slf4j.LoggerRegistry;

public final class Slf4jLoggerFactory implements LoggerProvider {
    public static final Slf4jLoggerFactory INSTANCE = new Slf4jLoggerFactory();
    public static final boolean isSlf4j2;

    @Override
    public final Logger getLogger(String loggerName) {
        BackendLogger logger = LoggerRegistry.provider().loggerFactory().getLogger(loggerName);

        // The flag is fixed at class initialization, so every logger from this factory uses the
        // same adapter version.
        if (isSlf4j2) {
            return new Slf4j2Logger(logger);
        } else {
            return new Slf4j1Logger(logger);
        }
    }

    static {
        boolean slf4j2;
        try {
            // atLevel is the probe: a backend without that method throws NoSuchMethodError, which
            // selects the 1.x adapter and logs a one-time warning. Other errors are not caught
            // here and would fail class initialization.
            LoggerRegistry.provider().loggerFactory().getLogger("version_check").atLevel(LogLevel.DEBUG);
            slf4j2 = true;
        } catch (NoSuchMethodError e) {
            slf4j2 = false;
            BackendLogger logger = LoggerRegistry.getLogger(Slf4jLoggerFactory.class);
            logger.warn("falling back to SLF4J 1.x compatible binding");
        }
        isSlf4j2 = slf4j2;
    }
}
