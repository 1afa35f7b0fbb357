/*
 * Takes one 32-bit half of a packed size, passes it through density.m0 and hands the result to
 * onChanged. Kind 0 reads from layout coordinates; other kinds read from a packed qc.l_2.
 */
package app.ui.components

class DensityAwareCallback(
    private val density: androidx.compose.ui.unit.Density,
    private val onChanged: (androidx.compose.ui.unit.Dp) -> Unit,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // An argument of the wrong type for kind throws ClassCastException. For a packed
                // 0x0000006400000032, this branch reads 100 and the other reads 50.
                val coordinates = p1 as androidx.compose.ui.layout.LayoutCoordinates
                // width sits in the upper 32 bits of the packed size
                this.onChanged.invoke(this.density.m0((coordinates.h().a shr 32).toInt()))
            }
            else -> {
                // height sits in the lower 32 bits of the packed size
                this.onChanged.invoke(this.density.m0(((p1 as qc.l_2).a and 0xffffffffL).toInt()))
            }
        }
    }
}
