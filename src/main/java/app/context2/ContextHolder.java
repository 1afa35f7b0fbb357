/*
 * Wraps an Android Context and builds a state flow from the holder once, after the context field
 * is set.
 */
package app.context2;

import android.content.Context;

import kotlinx.coroutines.flow.Flow;


public final class ContextHolder {

    public final Context context;
    public final Flow state;

    public ContextHolder(Context context) {
        this.context = context;
        this.state = ContextStateFlow.contextStateFlow(this);
    }
}
