/*
 * Abstract KeyManagerBase subclass; its constructor always hands null to the superclass.
 */
package config;

import app.flags.KeyManagerBase;

public abstract class ConfigHolderBase extends KeyManagerBase {
    protected ConfigHolderBase() {
        super(null);
    }
}
