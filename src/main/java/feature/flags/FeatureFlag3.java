/*
 * Adapts a string key and a boolean to the holder's constructor, boxing the boolean and passing
 * null as the third argument.
 */
package feature.flags;

import app.config.AbstractPrimitiveHolder;

public abstract class FeatureFlag3 extends AbstractPrimitiveHolder {
    public FeatureFlag3(String str, boolean z) {
        super(str, Boolean.valueOf(z), null);
    }
}
