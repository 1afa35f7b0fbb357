/*
 * Runs one of two property paths when invoked, chosen by mode. A mode of 0 stringifies the
 * properties and returns the tracker state's result. Any other value queues them for the current
 * environment.
 */
package app.session3

import ab.w0_2
import app.parsing.t_2
import app.session3.q_2

/**
 * Applies the given properties through the tracker; [mode] selects which of the two ways is used.
 */
class UserPropertiesSetter(
    val tracker: q_2,
    val properties: Map<String, Any>,
    val mode: Int
) :
    () -> Any? {
    override fun invoke(): Any? {
        when (mode) {
            0 -> {
                val state = tracker.g()
                val stringifiedProperties = gv.f_2.c(properties)
                return state.c(w0_2(13, stringifiedProperties))
            }
            else -> {
                // When the environment resolves to nv.b_2.f, the properties are logged as skipped
                // and are never stringified or queued.
                if (nv.b_2.b(tracker.g().c) == nv.b_2.f) {
                    lv.b_2.a(
                        "No current environment loaded. User properties will not be added.",
                        null,
                        6
                    )
                } else {
                    val stringifiedProperties = gv.f_2.c(properties)

                    val environmentName = nv.b_2.b(tracker.g().c)
                    tracker.e.b(t_2(stringifiedProperties, tracker, environmentName, 3))
                }
                return Unit
            }
        }
    }
}
