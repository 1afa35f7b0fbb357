/*
 * The scope a BoxWithConstraints body runs in: the measure pass's constraints and density, and the
 * Box child modifiers. Foundation keeps its own one private, so the lowered measuring body of
 * ComposeLambda4 builds this one.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/** The BoxWithConstraints scope of [density]'s measure pass under [constraints]. */
class BoxWithConstraintsScopeImpl(private val density: Density, override val constraints: Constraints) :
    BoxWithConstraintsScope, BoxScope by BoxScopeInstance {

    override val minWidth: Dp
        get() = with(density) { if (constraints.minWidth != Constraints.Infinity) constraints.minWidth.toDp() else Dp.Infinity }

    override val maxWidth: Dp
        get() = with(density) { if (constraints.hasBoundedWidth) constraints.maxWidth.toDp() else Dp.Infinity }

    override val minHeight: Dp
        get() = with(density) { if (constraints.minHeight != Constraints.Infinity) constraints.minHeight.toDp() else Dp.Infinity }

    override val maxHeight: Dp
        get() = with(density) { if (constraints.hasBoundedHeight) constraints.maxHeight.toDp() else Dp.Infinity }
}
