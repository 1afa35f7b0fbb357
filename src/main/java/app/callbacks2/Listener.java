/*
 * Callbacks for a failure and a changed response, with a default filter that accepts every call.
 */
package app.callbacks2;

import com.launchdarkly.sdk.LDContext;
import com.launchdarkly.sdk.android.p_2;

import io.sentry.hints.i_2;

public interface Listener {
    void onFailure(i_2 error);

    void onChange(p_2 response);

    default boolean shouldHandle(boolean failed, LDContext entityKey) { return true; }
}
