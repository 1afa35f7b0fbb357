/*
 * Source of one LDValue; with a single abstract method it can be written as a lambda.
 */
package app.flags.model;

import com.launchdarkly.sdk.LDValue;

public interface ValueProvider {
    LDValue getValue();
}
