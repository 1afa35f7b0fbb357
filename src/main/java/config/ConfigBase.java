/*
 * Abstract KeyManagerBase subclass whose constructor always passes null to the superclass.
 */
package config;

import app.flags.KeyManagerBase;

public abstract class ConfigBase extends KeyManagerBase {
    protected ConfigBase() {
        super(null);
    }
}
