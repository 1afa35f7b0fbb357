package timer

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import app.input.isAnyPressed

// Consumes a press, reports its position, then consumes the matching release if there is one.
internal fun pressGesture(onPress: (Offset) -> Unit): suspend AwaitPointerEventScope.() -> Unit = {
    val down = awaitFirstDown()
    down.consume()
    onPress(down.position)
    waitForUpOrCancellation(PointerEventPass.Main)?.consume()
}

// Reports the negated pressed check for every pointer event seen in the initial pass.
internal fun releaseObserver(onReleased: (Boolean) -> Unit): suspend AwaitPointerEventScope.() -> Unit = {
    while (true) {
        // The Initial pass runs before the Main pass, so releases are seen even though
        // pressGesture consumes them.
        val event = awaitPointerEvent(PointerEventPass.Initial)
        // Reports true once no pointer is pressed. The loop ends only when the scope is cancelled.
        onReleased(!isAnyPressed(event))
    }
}
