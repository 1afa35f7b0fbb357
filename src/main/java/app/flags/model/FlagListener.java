/*
 * Listener for flag updates and for status objects.
 */
package app.flags.model;

import com.launchdarkly.sdk.LDContext;
import com.launchdarkly.sdk.android.l0_2;
import com.launchdarkly.sdk.android.o_2;

public interface FlagListener {
    void onFlagUpdate(l0_2 update);

    void onStatus(o_2 status);

    /**
     * Returns true for every state and context unless an implementation overrides it.
     */
    default boolean accepts(boolean state, LDContext context) {
        return true;
    }
}
