/*
 * Composable entry point that accepts a Selector callback but emits no UI and never calls it.
 */
package mediapicker.compose

import androidx.compose.runtime.Composable
import app.imagepicker2.Selector

class EventContent {

    @Composable
    fun RenderEvents(onEvent: (Selector) -> Unit) {
    }
}
