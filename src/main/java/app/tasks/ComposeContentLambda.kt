/*
 * Composable content that takes a modifier and lays out TaskPanel inside a Box. The Box modifier
 * is built from that modifier and a remembered StateCallback over state. Change bits in the
 * changed argument, and which remembered slots are still valid, let it skip recomposition when
 * nothing changed.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.tasks

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.dispatch.v2_2
import lambdas.StateCallback
import state.ContentState
import store.ContentStore

class ComposeContentLambda(
    state: ContentState,
    val interval: Long,
    val store: ContentStore,
    val action: Function2<*, *, *>,
) : Function3<Modifier, Composer, Int, Unit> {

    val state: v2_2 = state

    @Composable
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int) {
        // Bits 1-2 hold the modifier's change state: 4 = changed, 2 = unchanged.
        var dirty = changed
        // The modifier is compared only when the caller passed no change information for it, and
        // the result is recorded in those bits.
        if (dirty and 6 == 0) {
            dirty = dirty or if (composer.changed(modifier)) 4 else 2
        }

        // The first argument is false only when the masked bits equal 18: for example dirty = 18
        // (bit 16 set, modifier unchanged, bit 0 clear) lets the composer skip, while dirty = 20
        // runs the body.
        if (composer.shouldExecute(dirty and 19 != 18, dirty and 1)) {
            val stateChanged = composer.changed(state)
            var composed = composer.rememberedValue()
            // The callback is rebuilt only when state changed or nothing was remembered yet;
            // otherwise the same instance is reused across recompositions.
            if (stateChanged || composed === Composer.Empty) {
                composed = StateCallback(state, 1)
                composer.updateRememberedValue(composed)
            }

            @Suppress("UNCHECKED_CAST")
            Box(ab.f0_2.q(modifier, composed as Function1<Any?, Any?>)) {
                TaskPanel(
                    interval,
                    store,
                    action,
                    composer, 0,
                )
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
