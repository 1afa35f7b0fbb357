package app.picker

import kotlinx.coroutines.CoroutineScope

class EmitEventCoroutine(
    private val mode: Int,
    private val block: Any,
    private val value: Int,
){
    // Mode 0 hands a width event to a plain callback; the other modes run a suspend block.
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        // A block whose type does not match the mode throws ClassCastException when it is cast
        // here.
        return when (mode) {
            0 -> {
                (block as (Any?) -> Any?)(SetGridItemViewWidthEvent(value))
                // The callback's result is dropped, so mode 0 always returns Unit.
                Unit
            }

            else -> (block as suspend () -> Any?)()
        }
    }
}
