/*
 * Abstract KeyManagerBase subclass that hands null to the superclass constructor.
 */
package app.model2;

import app.flags.KeyManagerBase;

public abstract class BaseSetting extends KeyManagerBase {
    protected BaseSetting() {
        super(null);
    }
}
