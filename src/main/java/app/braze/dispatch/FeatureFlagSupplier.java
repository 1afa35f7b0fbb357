/*
 * Holds a Braze FeatureFlag and, on invoke, passes it to one of three static calls chosen by the
 * selector set at construction.
 */
package app.braze.dispatch;

import app.core.m6_2;
import app.core.z0_2;

import com.braze.models.FeatureFlag;

import kotlin.jvm.functions.Function0;

public final class FeatureFlagSupplier implements Function0 {
    public final int selector;
    public final FeatureFlag flag;

    public FeatureFlagSupplier(FeatureFlag value, int n) {
        this.selector = n;
        this.flag = value;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            // Selectors other than 0 and 1, such as 2 or -1, go to z0_2.b rather than to m6_2.
            default: {
                return z0_2.b(flag);
            }
            case 1: {
                return m6_2.b(flag);
            }
            case 0: {
                return m6_2.a(flag);
            }
        }
    }
}
