/*
 * Applies an Int-to-Number transform to the low 32 bits of a qc.l_2's packed long and stores the
 * result's low 32 bits in a new qc.j_2 whose high half is always zero; both variants compute the
 * same thing.
 */
package app.graphics

class PackedLongMapper(
    val variant: Int,
    val transform: (Int) -> Number
) : (qc.l_2) -> qc.j_2 {

    override fun invoke(p1: qc.l_2): qc.j_2 {
        return when (variant) {
            0 -> {
                val width = (p1.a and 0xFFFFFFFFL).toInt()
                val result = transform(width).toInt()
                val forcedPacked = 0L shl 32 or (result.toLong() and 0xFFFFFFFFL)
                qc.j_2(forcedPacked)
            }
            else -> {
                val width = (p1.a and 0xFFFFFFFFL).toInt()
                val result = transform(width).toInt()
                val forcedPacked = 0L shl 32 or (result.toLong() and 0xFFFFFFFFL)
                qc.j_2(forcedPacked)
            }
        }
    }
}
