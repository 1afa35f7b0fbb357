/*
 * Shared Flags callback that discards every value it is given.
 */
package app.banned

import app.callbacks.Flags

object IgnoreReceiver : Function1<Flags, Unit> {
    override fun invoke(v: Flags) {
        /* Ignore */
    }
}
