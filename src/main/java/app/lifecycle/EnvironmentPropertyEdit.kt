/*
 * Edits an environment-state builder in one of two ways chosen by kind: kind 0 sets its identity
 * to key, and any other kind removes the property named by key. The second argument is ignored.
 */
package app.lifecycle

import io.heap.core.common.proto.EnvironmentStateProtos.EnvironmentState

class EnvironmentPropertyEdit(
    val key: String,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                p1 as EnvironmentState.Builder

                p1.setIdentity(key)

                return Unit
            }
            else -> {
                p1 as EnvironmentState.Builder

                p1.removeProperties(key)

                return Unit
            }
        }
    }
}
