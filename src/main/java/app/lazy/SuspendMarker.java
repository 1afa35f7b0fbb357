/*
 * Exposes the coroutine-suspended sentinel as a static constant.
 */
package app.lazy;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class SuspendMarker {
    public static final CoroutineSingletons SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
}
