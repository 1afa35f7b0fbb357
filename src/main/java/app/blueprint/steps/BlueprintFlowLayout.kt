/*
 * The blueprint flow's step area layout: the measure policy that lays the bottom bar over the step
 * content and records the bar's height, the step's layout block that leaves that height free below
 * it, the bottom bleed the steps' sheets read, and the bar's touch guard.
 */
package app.blueprint.steps

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import kotlin.reflect.KProperty0

/**
 * Lays out the step area's children: the steps (child 0) and the loading overlay (child 2) at the
 * top, the bottom bar (child 1) on the bottom edge, each measured with no minimum height so the bar
 * keeps its own height; the area takes the full incoming size. The bar's measured height (0 when
 * absent) goes into [barHeight], which the step's layout block and its sheets read. [kind] is
 * always 0.
 */
class StepMeasurePolicy(private val kind: Int, private val barHeight: MutableIntState) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val placeables = measurables.map { it.measure(constraints.copy(minHeight = 0)) }
        barHeight.intValue = placeables.getOrNull(1)?.height ?: 0
        return layout(constraints.maxWidth, constraints.maxHeight) {
            placeables.forEachIndexed { index, placeable ->
                val y = if (index == 1) constraints.maxHeight - placeable.height else 0
                placeable.place(0, y)
            }
        }
    }
}

/**
 * The step's layout block (Modifier.layout): the step reports itself taller than it measured by
 * the bottom bar's height, read from [barHeight] at measure time, and leaves that strip empty, so
 * its last part can be scrolled out from under the bar laid over it. [kind] is always 9.
 */
class StepBarClearance(private val kind: Int, private val barHeight: KProperty0<*>) :
    (MeasureScope, Measurable, Constraints) -> MeasureResult {
    override fun invoke(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        return scope.layout(placeable.width, placeable.height + (barHeight.get() as Int)) {
            placeable.place(0, 0)
        }
    }
}

/**
 * The bottom bleed a step hands to its sheets (SheetParams.bottom): the bottom bar's current
 * height in pixels, read from [barHeight] each time it is asked, whatever the density passed in.
 * [layoutMode] is 0 on wide screens and 1 on narrow ones; both read the same height.
 */
class StepTransition(private val barHeight: KProperty0<*>, private val layoutMode: Int) : (Any?) -> Any? {
    override fun invoke(density: Any?): Any? = barHeight.get() as Int
}

/**
 * The bottom bar's touch guard: it takes every tap on the bar, so none reaches the step content
 * laid out beneath it.
 */
object BottomBarPointerHandler : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures { }
    }
}
