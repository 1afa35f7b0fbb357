/*
 * Derives a value from a State's current value each time it is called, so the result follows the
 * state. caseId decides whether a number becomes a Float or a flag for being above zero, whether a
 * message list is filtered, or whether a payload is rewrapped.
 */
package app.tasks

import app.compose.dispatch.ComposeEventPayload
import app.dispatch.State
import app.inputdata.ColorDefaults
import app.messages.ChatMessage

/** Reads [source] and derives a value from it according to [caseId]. */
class ValueSupplier(val source: State<*>, val caseId: Int) : Function0<Any> {
    override fun invoke(): Any {
        return when (caseId) {
            // Zero, negative numbers and NaN give false, while 0.5 gives true. Case 1 computes the
            // same thing.
            0 -> (source.value as Number).toFloat() > 0f
            1 -> (source.value as Number).toFloat() > 0f
            2 -> (source.value as Number).toFloat()
            3 -> {
                val messages = source.value as List<*>
                val result = ArrayList<Any?>()
                for (element in messages) {
                    // Keeps, in order, only the messages whose metadata kind equals "composable".
                    // An empty list yields a new empty list.
                    if ((element as ChatMessage).metadata.kind == "composable") {
                        result.add(element)
                    }
                }
                result
            }
            4 -> {
                val draft = source.value as ComposeEventPayload
                // Returns a new payload built from the same packed value, not the state's own
                // instance.
                ComposeEventPayload(draft.packedValue)
            }
            5 -> {
                val dims = ColorDefaults.spec
                val draft = source.value as ComposeEventPayload
                ComposeEventPayload(draft.packedValue)
            }
            6 -> (source.value as Number).toFloat()
            else -> (source.value as Number).toFloat()
        }
    }
}
