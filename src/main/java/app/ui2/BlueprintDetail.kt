/*
 * One callback class does six jobs, picked by the kind code given at construction: registering a
 * ModelModifierState observer, calling a Braze JavaScript helper, filling a gallery grid, drawing
 * a shape outline over content, building a ClickAction, and writing a toggle with analytics. The
 * untyped slots and the argument are cast per branch, so each kind must be paired with matching
 * types or the cast throws ClassCastException.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.scale
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.analytics.SettingsAnalytics
import app.compose.TrackedComposable
import app.drawing.drawShapeOutline
import app.gallery.GalleryComposables
import app.gallery.GalleryState
import app.gallery.items.GridItemContent
import app.graphics.ShapeBrush
import app.graphics.ShapeOutline
import app.grid.GridScope
import app.header.StateComposable
import app.holder.ClickAction
import app.holder.ClickTarget
import app.lambdas.ListLambda
import app.generation5.ModelModifierState
import app.span.SpanLambda
import com.braze.BrazeUser
import com.braze.ui.UserJavascriptInterfaceBase

/**
 * Single-argument callback whose work is chosen by [kind].
 */
class BlueprintDetail(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val flag: Boolean,
    private val third: Any?
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // The flag means something different in each branch: the debug flag, a helper argument,
        // the footer gate, the mirroring switch, a ClickAction argument, or an analytics argument.
        val value = flag
        return when (kind) {
            0 -> {
                val liveData = first as LiveData<ModelModifierState>?
                val owner = second as LifecycleOwner
                val observer = AspectRatioSetting(
                    third as MutableState<(Boolean, Any?, Any?) -> Any?>,
                    value
                )
                // A null LiveData skips registration, but a disposal wrapper holding that null is
                // still returned.
                liveData?.observe(owner, observer)
                ObserverDisposal(0, liveData, observer)
            }
            1 -> {
                // The interface, both strings, the flag and the user from the argument go to the
                // static helper, and its result is returned unchanged.
                UserJavascriptInterfaceBase.b(
                    first as UserJavascriptInterfaceBase,
                    second as String,
                    third as String,
                    value,
                    p1 as BrazeUser
                )
            }
            2 -> {
                val state = first as GalleryState
                val onItem = second as (Any?) -> Any?
                val grid = p1 as GridScope
                val header = StateComposable(9, third as MutableState<*>)
                // The header is added first so it sits above the item cells, and it is driven by
                // the MutableState in the third slot.
                grid.item(content = TrackedComposable(header, true, -1042904367))
                val items = state.items
                grid.items(
                    items.size,
                    null,
                    null,
                    ListLambda(7, items),
                    TrackedComposable(GridItemContent(items, state, onItem, 1), true, -1117249557)
                )
                // Footer item spanning the row while more content may follow.
                if (value && !state.isComplete) {
                    grid.item(span = SpanLambda(6), content = GalleryComposables.footer)
                }
                Unit
            }
            3 -> {
                val shouldDraw = first as () -> Boolean
                val outline = second as ShapeOutline
                val brush = third as ShapeBrush
                val scope = p1 as ContentDrawScope
                // Content is drawn before the outline so the outline lands on top, and shouldDraw
                // is called on every draw pass, so drawing can switch on or off without rebuilding
                // this object.
                scope.drawContent()
                if (shouldDraw()) {
                    if (value) {
                        // Mirror horizontally around the center.
                        scope.scale(-1f, 1f) {
                            drawShapeOutline(outline, brush)
                        }
                    } else {
                        scope.drawShapeOutline(outline, brush)
                    }
                }
                Unit
            }
            4 -> {
                // Builds and returns a ClickAction rather than performing a click, passing the
                // flag and both zero-argument lambdas through as given.
                ClickAction(
                    value,
                    first as () -> Any?,
                    second as () -> Any?,
                    p1 as ClickTarget,
                    third as (Any?) -> Any?
                )
            }
            else -> {
                // Every kind other than 0 to 4 lands here, including negative values.
                val name = first as String
                val checked = p1 as Boolean
                (third as MutableState<Boolean>).value = checked
                // Logs the opposite of the second state's current value: if it holds false, true
                // is logged, whatever value was just written to the third state.
                SettingsAnalytics.logToggle(value, name, !(second as MutableState<Boolean>).value)
                Unit
            }
        }
    }
}
