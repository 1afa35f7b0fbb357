/*
 * Carries a String and a BrazeProperties. On invoke, it forwards both to z0_2.b for selector 0 or
 * to Braze.F1 for every other selector.
 */
package app.braze.dispatch;

import app.core.z0_2;

import com.braze.Braze;
import com.braze.models.outgoing.BrazeProperties;

import kotlin.jvm.functions.Function0;

public final class StringPropertiesSupplier implements Function0 {
    public final int selector;
    public final String name;
    public final BrazeProperties properties;

    /**
     * The selector is final, so the branch is fixed for the lifetime of the instance.
     */
    public StringPropertiesSupplier(String value, BrazeProperties brazeProperties, int n) {
        this.selector = n;
        this.name = value;
        this.properties = brazeProperties;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: {
                return z0_2.b(name, properties);
            }
            default: {
                return Braze.F1(name, properties);
            }
        }
    }
}
