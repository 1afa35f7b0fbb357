/*
 * Coroutine context element that carries an int level; every instance returns the same static KEY
 * from getKey.
 */
package app.dispatch5;

import coroutine.ContextElement;
import coroutine.ContextKey;

import java.util.ArrayList;

public final class KeyHolder implements ContextElement {

    public static final io.sentry.android.core.internal.gestures.g_2 KEY = new io.sentry.android.core.internal.gestures.g_2(27);
    public final int level;

    public KeyHolder(final int level, final ArrayList arrayList) {
        this.level = level;
    }

    @Override
    public final ContextKey getKey() {
        return KEY;
    }
}
