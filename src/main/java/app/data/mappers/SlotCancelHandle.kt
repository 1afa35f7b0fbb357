/*
 * Cancellation handle for a value parked in Channel2's slot buffer: dispose empties the slot and
 * trims the channel under its lock, but only while the slot is still live and holds this handle.
 */
package app.data.mappers

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.DisposableHandle

internal class SlotCancelHandle(
    private val flow: Channel2,
    private val index: Long,
    private val value: Any,
    private val cont: CancellableContinuation<Any?>,
) : DisposableHandle {
    override fun dispose() {
        synchronized(flow) {
            val current = index
            if (current >= flow.headIndex()) {
                val buffer = flow.slots!!
                // Masks the absolute index into the buffer, which needs a power-of-two size; index
                // 10 with 8 slots gives slot 2.
                val idx = current.toInt() and (buffer.size - 1)
                // Only clear the slot if it still holds this handle.
                if (buffer[idx] === this) {
                    FlowKt.setSlot(buffer, current, FlowKt.EMPTY)
                    flow.trim()
                }
            }
        }
    }
}
