/*
 * Suspending handler that derives a code from the source and the Initial state, and continues only
 * for codes 1 and 3. It calls source.h with a stamp it read first. When that call throws n_2, it
 * starts FieldSideEffects in the given scope, sharing a new false flag and the callback, and then
 * looks up a follow-up through b3_2.j.
 */
package app.tasks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import nb.l0_2
import nb.m_2
import nb.n_2
import y8.b3_2
import app.ui.panel.z7_2

class ProgressCollector(
    private val scope: CoroutineScope,
    private val callback: z7_2
) : suspend (l0_2) -> Unit {

    override suspend fun invoke(source: l0_2) {
        val mutex = MutableStateFlow(false)
        val timestamp = source.f().b()
        val state = m_2.Initial
        val controller = b3_2.b(source, state, 1)
        val code = controller.i
        // Only pointer kinds 1 and 3 are handled; anything else ends here without touching the flag.
        if (code != 1 && code != 3) {
            return
        }
        try {
            source.h(timestamp, AuthContentState(state, null, 0))
        } catch (e: n_2) {
            // The timed wait was cut short: start the follow-up work and wait for the next change.
            scope.launch(
                start = CoroutineStart.UNDISPATCHED,
                block = FieldSideEffects(4, mutex, callback, null, false)
            )
            // Because the launch was UNDISPATCHED, the launched block has already run up to its
            // first suspension before this lookup happens.
            val up = b3_2.j(source, state)
            up?.a()
        } finally {
            mutex.value = false
        }
    }
}
