/*
 * Supplies the three-argument content lambda that renders the omni editing text field for a
 * generation's editing state. Only the second argument, the composer, is used. It passes the
 * current visibility and index read from the captured holders at each invocation, together with
 * the action callback, sheet state and content.
 */
package garvinia

import androidx.compose.runtime.Composer
import app.dispatch.k1_2
import app.dispatch.v2_2
import app.bridge.x_2
import ui.draw.p_2
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier

class AnimatedVisibilityLambda(
    @JvmField val state: GenerationUiState,
    @JvmField val onAction: Function1<*, *>,
    @JvmField val sheetState: x_2,
    @JvmField val content: p_2,
    @JvmField val visible: v2_2,
    @JvmField val indexState: k1_2,
    @JvmField val variant: Int,
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer

        // Both variants render the same text field
        when (variant) {
            0 -> {
                // The visibility holder must hold a Boolean, or the cast fails while rendering.
                GarviNiaComposables.PrireRoTextField(
                    state.editingState,
                    onAction,
                    visible.value as Boolean,
                    indexState.s(),
                    sheetState,
                    content,
                    Modifier.sentryTag("<anonymous>"),
                    composer,
                    0,
                    64,
                )
            }
            else -> {
                GarviNiaComposables.PrireRoTextField(
                    state.editingState,
                    onAction,
                    visible.value as Boolean,
                    indexState.s(),
                    sheetState,
                    content,
                    Modifier.sentryTag("<anonymous>"),
                    composer,
                    0,
                    64,
                )
            }
        }
        return Unit
    }
}
