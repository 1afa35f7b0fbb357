/*
 * The minified name under which lowered callers reach the layout modifiers of Compose UI (R8 merged
 * LayoutModifierKt, OnGloballyPositionedModifierKt, OnRemeasuredModifierKt and
 * OnFirstVisibleModifierKt into one class): `l` is Modifier.layout, `o` onGloballyPositioned, `p`
 * onSizeChanged and `n` onFirstVisible. Each hands on to the library.
 */
@file:Suppress("UNCHECKED_CAST")

package rb

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.layout.onFirstVisible
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize

/** Compose UI's layout modifier functions under their minified name. */
object h0_2 {

    /**
     * [modifier] measured and placed by [measure] (Modifier.layout): the block gets the measure
     * scope, the wrapped measurable and the boxed constraints, and returns the measure result.
     */
    @JvmStatic
    fun l(modifier: Modifier, measure: Function3<*, *, *, *>): Modifier =
        modifier.layout(measure as MeasureScope.(Measurable, Constraints) -> MeasureResult)

    /** [modifier] that hands its [LayoutCoordinates] to [callback] after each global layout. */
    @JvmStatic
    fun o(modifier: Modifier, callback: Function1<*, *>): Modifier =
        modifier.onGloballyPositioned(callback as (LayoutCoordinates) -> Unit)

    /** [modifier] that hands its new [IntSize] to [callback] whenever its size changes. */
    @JvmStatic
    fun p(modifier: Modifier, callback: Function1<*, *>): Modifier =
        modifier.onSizeChanged(callback as (IntSize) -> Unit)

    /** [modifier] that calls [callback] once, the first time its node shows on screen (onFirstVisible). */
    @JvmStatic
    fun n(modifier: Modifier, callback: Function0<*>): Modifier =
        modifier.onFirstVisible(callback = callback as () -> Unit)
}
