/*
 * Places a child centered inside a square of side outerSize when called with a PlacementScope.
 */
package app.designsystem.state

import androidx.compose.ui.layout.Placeable.PlacementScope
import androidx.compose.ui.layout.Placeable

class CenteringPlacer(
    val placeable: Placeable,
    val outerSize: Int,
    val innerWidth: Int,
    val innerHeight: Int,
) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        val scope = o as PlacementScope
        // Integer division truncates odd gaps: outer 48 with inner 24 by 25 places the child at
        // (12, 11).
        with(scope) { placeable.place((outerSize - innerWidth) / 2, (outerSize - innerHeight) / 2) }
        return Unit
    }
}
