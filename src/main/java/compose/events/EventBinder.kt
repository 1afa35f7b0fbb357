package compose.events

import androidx.compose.runtime.Composable

/**
 * Keeps no state; onEvent is never called.
 */
class EventBinder {
    // Renders nothing; the handler is not used.
    @Composable
    fun BindEvents(onEvent: (Any?) -> Unit) = Unit
}
