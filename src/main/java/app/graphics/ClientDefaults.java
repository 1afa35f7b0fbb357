/*
 * Holds shared defaults: one factory for building clients, and a config key whose default value is
 * Unit.
 */
package app.graphics;

import config.ConfigKey;
import kotlin.Unit;

public abstract class ClientDefaults {
    public static final DefaultClientFactory DEFAULT_FACTORY = new DefaultClientFactory();
    public static final ConfigKey DEFAULT_KEY = new ConfigKey(Unit.INSTANCE);
}
