/*
 * The minified name under which lowered callers reach InlineClassHelperKt of Compose foundation
 * layout: `a` throws an IllegalArgumentException with the message (a failed precondition).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package d9

import androidx.compose.foundation.layout.internal.throwIllegalArgumentException

/** InlineClassHelperKt under its minified name. */
object a_2 {

    /** Throws an IllegalArgumentException with [message] (throwIllegalArgumentException). */
    @JvmStatic
    fun a(message: String) = throwIllegalArgumentException(message)
}
