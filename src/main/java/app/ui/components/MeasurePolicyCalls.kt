/*
 * A measure policy's measure called with its scope as an argument, as the lowered measuring
 * bodies of this package call it.
 */
package app.ui.components

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/** Measures [measurables] under [constraints] in [scope] with this policy (MeasureScope.measure). */
fun MeasurePolicy.measure(scope: MeasureScope, measurables: List<Measurable>, constraints: Constraints): MeasureResult =
    with(this) { scope.measure(measurables, constraints) }
