/*
 * Kind 0 runs the action only when the argument equals the expected token; any other kind casts
 * the argument and attaches the token and a wrapped action.
 */
package app.topup

import app.generation4.WrappedAction

class ActionFunction(
  private val expectedToken: String,
  private val action: () -> Unit,
  private val kind: Int
) : Function1<Any, Unit> {
  override fun invoke(p1: Any) {
    when (kind) {
      0 -> if (p1 == expectedToken) action()
      else -> {
        val receiver = p1 as ub.c0_2
        receiver.a(ub.y_2.u, 1.0f)
        ub.a0_2.c(receiver, expectedToken)
        receiver.a(ub.n_2.b, ub.a_2(null, WrappedAction(16, action)))
      }
    }
  }
}
