/*
 * Callback reporting either a result object or an LDFailure, one method per outcome.
 */
package app.flags.model;

import com.launchdarkly.sdk.android.LDFailure;

public interface ResultCallback {
    void onSuccess(Object result);

    void onFailure(LDFailure error);
}
