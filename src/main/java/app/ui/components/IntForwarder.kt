/*
 * Unpacks a value that arrives as Any into an Int and hands it to a DataCallback, with the kind
 * fixed at construction choosing how to read it. Some kinds cast directly; others read a count
 * from an attachment or take one 32-bit half of a packed Long.
 */
package app.ui.components

import app.codec.PurchaseAttachment
import app.density.PackedIntPair
import app.dispatch.DataCallback
import app.media.ImageSource

/**
 * A wrong kind for the value type throws ClassCastException from the cast before the callback
 * runs.
 */
class IntForwarder(
    val target: DataCallback,
    val kind: Int,
) : (Any) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any) {
        val int = when (kind) {
            0 -> (value as PurchaseAttachment).item.remaining
            // Masking keeps the low 32 bits. For packed 0x0000000500000003 this gives 3, while the
            // else branch's shr 32 gives 5.
            1 -> ((value as PackedIntPair).packed and 0xFFFFFFFFL).toInt()
            2 -> value as Int
            3 -> value as Int
            4 -> ((value as PackedIntPair).packed and 0xFFFFFFFFL).toInt()
            5 -> value as Int
            6 -> value as Int
            7 -> value as Int
            8 -> value as Int
            9 -> ((value as ImageSource).packed and 0xFFFFFFFFL).toInt()
            10 -> value as Int
            // Caps the count, so remaining 7 forwards 4 and remaining 2 forwards 2.
            11 -> minOf((value as PurchaseAttachment).item.remaining, 4)
            12 -> ((value as PackedIntPair).packed and 0xFFFFFFFFL).toInt()
            13 -> ((value as PackedIntPair).packed and 0xFFFFFFFFL).toInt()
            14 -> value as Int
            else -> ((value as PackedIntPair).packed shr 32).toInt()
        }
        target.onValue(int)
    }
}
