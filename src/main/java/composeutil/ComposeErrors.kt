/*
 * Errors that lowered screens throw from inside a composition.
 */
package composeutil

import androidx.compose.runtime.Composer

object ComposeErrors {

    /**
     * The error a screen throws when its state is of a kind it cannot draw; [key] is the group
     * where that happened and [inGroup] whether one was open.
     */
    @JvmStatic
    fun unexpectedStateError(composer: Composer, key: Int, inGroup: Boolean): Throwable =
        IllegalStateException("Unexpected state")
}
