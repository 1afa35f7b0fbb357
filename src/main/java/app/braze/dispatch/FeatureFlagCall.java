/*
 * Captures a key and a value and on invoke hands them to one of eight static calls chosen by
 * selector. The two ne_2 calls take the key first, while the other six take the value first; the
 * constructor takes key, selector, value in that order.
 */
package app.braze.dispatch;

import kotlin.jvm.functions.Function0;

import app.core.ne_2;

import com.braze.BrazeUser;
import com.braze.configuration.CachedConfigurationProvider;
import com.braze.models.FeatureFlag;

public final class FeatureFlagCall implements Function0 {
    public final String key;
    public final Object value;
    public final int selector;

    public FeatureFlagCall(String key, int selector, Object value) {
        this.selector = selector;
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0: return ne_2.b(this.key, this.value);
            case 1: return ne_2.d(this.key, this.value);
            case 2: return BrazeUser.Z(this.value, this.key);
            case 3: return BrazeUser.A(this.value, this.key);
            case 4: return CachedConfigurationProvider.f(this.value, this.key);
            case 5: return CachedConfigurationProvider.c(this.value, this.key);
            case 6: return CachedConfigurationProvider.d(this.value, this.key);
            // Selector 7 and any value outside 0 to 6 reach FeatureFlag.c.
            default: return FeatureFlag.c(this.value, this.key);
        }
    }
}
