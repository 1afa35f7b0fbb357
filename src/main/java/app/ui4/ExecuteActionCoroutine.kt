/*
 * Launches one coroutine on the scope with the gesture position, suspends until the executor's f()
 * returns, then launches a second coroutine with that released flag. Both coroutines share the
 * same animation state and action.
 */
package app.ui4
import ea.*
import androidx.compose.runtime.MutableState

public class ExecuteActionCoroutine(
    public val coroutineScope: cx.b0_2,
    public val animationState: MutableState,
    public val action: j8.j_2,
) : suspend (h8.e1_2, ea.b_2) -> Unit {

    public override suspend fun invoke(actionExecutor: h8.e1_2, state: ea.b_2) {
        val position = state.a
        cx.f0_2.z(coroutineScope, null, null, f8.b_2(animationState, position, action, null, 6), 3)
        // Waits for the gesture to finish, then reports its outcome.
        val released: Boolean = actionExecutor.f()
        cx.f0_2.z(coroutineScope, null, null, c0.t_2(animationState, released, action, null), 3)
    }
}
