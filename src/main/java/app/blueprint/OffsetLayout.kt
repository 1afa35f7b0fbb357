/*
 * Places one placeable with a shift of offset chosen by kind. Kinds 0, 2 and 3 pass -offset as the
 * first coordinate and kind 1 passes it as the second. Other kinds pass +offset as the second
 * coordinate.
 */
package app.blueprint

import va.j1_2
import va.k1_2

class OffsetLayout(
    private val offset: Int,
    private val kind: Int,
    private val placeable: k1_2
) : (j1_2) -> Unit {
    override fun invoke(scope: j1_2) {
        when (kind) {
            0 -> scope.h(placeable, -offset, 0, 0.0f)
            1 -> j1_2.j(scope, placeable, 0, -offset)
            2 -> j1_2.j(scope, placeable, -offset, 0)
            3 -> j1_2.n(scope, placeable, -offset, 0)
            else -> j1_2.n(scope, placeable, 0, offset)
        }
    }
}
