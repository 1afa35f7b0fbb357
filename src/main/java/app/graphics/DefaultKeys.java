/*
 * Defines three shared config keys whose defaults are the number 4, the shared DefaultValue
 * instance, and true.
 */
package app.graphics;

import config.ConfigKey;
import values.DefaultValue;

public abstract class DefaultKeys {
    public static final ConfigKey DEFAULT_CONCURRENCY = new ConfigKey(4);
    public static final ConfigKey DEFAULT_KEY;
    public static final ConfigKey DEFAULT_FLAG;

    static {
        DefaultValue defaultValue = DefaultValue.INSTANCE;
        DEFAULT_KEY = new ConfigKey(defaultValue);
        DEFAULT_FLAG = new ConfigKey(true);
    }
}
