/*
 * Subtracts each Float it receives from the shared FloatRef and forwards the new total; with 10
 * stored and 3 received, 7 is passed on. Both kinds act alike.
 */
package ui.drag

import kotlin.jvm.internal.Ref.FloatRef

class SubtractingFloatCallback(
    val listAdapterRef: FloatRef,
    private val callback: (Any?) -> Unit,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                listAdapterRef.element -= value as Float
                callback(listAdapterRef.element)
            }

            else -> {
                listAdapterRef.element -= value as Float
                callback(listAdapterRef.element)
            }
        }
    }
}
