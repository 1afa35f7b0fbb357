/*
 * Implements b_2 as one class whose kind chooses among three behaviors, and casts payload to the
 * type that kind needs.
 */
package app.pipeline

import ai.leonardo.model.c_2
import app.async.NetworkStateMonitor
import app.error.NoNetworkError
import app.error2.FailureException
import app.tasks2.e_2
import fx.q
import fy.y_2
import app.dispatch5.b_2
import app.dispatch5.i_2

class StepAction(
    private val kind: Int,
    private val payload: Any,
) : b_2 {
    override suspend fun a(
        block: c_2,
        token: y_2,
    ): Any? {
        return when (kind) {
            // Kind 0 treats payload as a NetworkStateMonitor and passes block to token only when
            // the network flag is true; otherwise it throws NoNetworkError.
            0 -> {
                val mapped = (payload as NetworkStateMonitor).networkStateFlow
                val hasNetwork = mapped.q() as Boolean
                if (hasNetwork) {
                    token.a(block)
                } else {
                    throw FailureException(NoNetworkError.instance)
                }
            }

            // Kind 1 delegates block to the i_2 stored in the entry's c field.
            1 -> {
                val entry = payload as e_2
                val tool = entry.c as i_2
                tool.f(block)
            }

            else -> {
                // Any other kind appends the payload list to d of c_2.E(block) and passes q() of
                // that to token.
                val extraHeaders = payload as ArrayList<*>
                val updated = c_2.E(block)
                (updated.d as ArrayList<Any?>).addAll(extraHeaders)
                token.a(updated.q())
            }
        }
    }
}
