package app.input

import android.view.MotionEvent
import kotlin.jvm.internal.Lambda

/**
 * Forwards each [MotionEvent] it receives to the touch handler of [layer].
 */
class TouchForwarder(@JvmField val layer: PointerInteropFilter, @JvmField val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Every kind takes the same path and forwards the event. The handler's result is discarded, so
     * this always returns Unit.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            else -> {
                val event = p1 as MotionEvent
                layer.onTouchEvent.invoke(event)
            }
        }
        return Unit
    }
}
