/*
 * The minified name under which lowered callers reach the layout modifiers of Compose UI (R8 merged
 * LayoutModifierKt, LayoutIdKt, OnFirstVisibleModifierKt, OnGloballyPositionedModifierKt and
 * OnRemeasuredModifierKt into one class): `b` is Modifier.layout, `c` layoutId, `d` onFirstVisible
 * with its defaults, `e` onGloballyPositioned and `f` onSizeChanged. Each hands on to the library.
 */
@file:Suppress("UNCHECKED_CAST")

package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize

/** Compose UI's layout modifier functions under their minified name. */
object a_2 {

    /**
     * [modifier] measured and placed by [measure] (Modifier.layout): the block gets the measure
     * scope, the wrapped measurable and the boxed constraints, and returns the measure result.
     */
    @JvmStatic
    fun b(modifier: Modifier, measure: Function3<*, *, *, *>): Modifier =
        modifier.layout(measure as MeasureScope.(Measurable, Constraints) -> MeasureResult)

    /** [modifier] tagged with [layoutId], which the parent layout reads from its measurables. */
    @JvmStatic
    fun c(modifier: Modifier, layoutId: Any): Modifier = modifier.layoutId(layoutId)

    /**
     * [modifier] that calls [callback] once, the first time its node is fully visible
     * (onFirstVisible with its default duration, fraction and viewport).
     */
    @JvmStatic
    fun d(modifier: Modifier, callback: Function0<*>): Modifier =
        modifier.onFirstVisible(callback = callback as () -> Unit)

    /** [modifier] that hands its [LayoutCoordinates] to [callback] after each global layout. */
    @JvmStatic
    fun e(modifier: Modifier, callback: Function1<*, *>): Modifier =
        modifier.onGloballyPositioned(callback as (LayoutCoordinates) -> Unit)

    /** [modifier] that hands its new [IntSize] to [callback] whenever its size changes. */
    @JvmStatic
    fun f(modifier: Modifier, callback: Function1<*, *>): Modifier =
        modifier.onSizeChanged(callback as (IntSize) -> Unit)
}
