/*
 * Immutable holder pairing an Android Context with an oy.x_2 value, both fixed at construction.
 */
package app.imagecache;

import android.content.Context;

public final class ContextConfig {
    public final Context context;
    public final kotlinx.coroutines.CoroutineDispatcher config;

    public ContextConfig(Context context, kotlinx.coroutines.CoroutineDispatcher coroutineContext) {
        this.context = context;
        this.config = coroutineContext;
    }
}
