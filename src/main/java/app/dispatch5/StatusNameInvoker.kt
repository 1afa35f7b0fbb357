/*
 * Gives the name of a generation status (pending, failed, complete or a status this version does
 * not know), which LazyLabelItem computes lazily.
 */
package app.dispatch5

import app.generation5.CompleteStatus
import app.generation5.FailedStatus
import app.generation5.FutureStatus
import app.generation5.LazyLabelItem
import app.generation5.Pending

/**
 * Returns the status name of [payload], a [LazyLabelItem]; formerly kind 22 of [TaskInvoker]. A
 * status this version does not know keeps the name the server sent.
 */
class StatusNameInvoker(val payload: Any?) : Function0<Any?> {
  override fun invoke(): Any? {
        val state: LazyLabelItem = this.payload as LazyLabelItem
        val name: String
        when {
          // Any state outside the three fixed ones and FutureStatus throws.
          state == Pending ->
            name = "PENDING"
          state == FailedStatus ->
            name = "FAILED"
          state == CompleteStatus ->
            name = "COMPLETE"
          state is FutureStatus ->
            name = state.futureStatus
          else -> throw NoWhenBranchMatchedException()
        }

        return name
  }
}
