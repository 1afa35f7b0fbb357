/*
 * Supplies one LDValue through getValue, however each implementation computes it.
 */
package app.callbacks2;

import com.launchdarkly.sdk.LDValue;

public interface ValueProvider {
    LDValue getValue();
}
