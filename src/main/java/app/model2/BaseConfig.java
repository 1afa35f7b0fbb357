/*
 * Abstract KeyManagerBase subclass whose constructor passes null to the superclass.
 */
package app.model2;

import app.flags.KeyManagerBase;

public abstract class BaseConfig extends KeyManagerBase {
    protected BaseConfig() {
        super(null);
    }
}
