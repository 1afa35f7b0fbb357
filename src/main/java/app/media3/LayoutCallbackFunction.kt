/*
 * Holds three untyped captured values and an Int, and interprets them according to the selector
 * when invoked. The primary constructor accepts any selector. The two secondary constructors fix
 * it to 1 and 2 with the matching capture types, so the casts in those cases hold. Cases 0 and 2
 * place measured nodes, case 1 registers lazy list items, and the last case records, for each
 * object read, the smallest value of frameCounter.a minus text1.
 */
package app.media3

import app.ui.ListItemGetter
import app.guidance.GridContent
import app.guidance.ListItemContent
import jc.LayoutDirection
import app.flow3.Orientation
import androidx.compose.runtime.MutableState
import ea.*
import androidx.compose.runtime.internal.composableLambdaInstance

class LayoutCallbackFunction(
    val composableLambda: Any?,
    val text2: Any?,
    val extraData: Any?,
    val text1: Int,
    val selector: Int
) : (Any?) -> Any? {

    constructor(
        text1: Int,
        composableLambda: GridContent,
        text2: (Any?) -> Any?,
        extraData: MutableState<Any?>
    ) : this(composableLambda, text2, extraData, text1, 1)

    constructor(
        composableLambda: ArrayList<*>,
        text2: kb.c1_2,
        text1: Int,
        extraData: ArrayList<*>
    ) : this(composableLambda, text2, extraData, text1, 2)

    override fun invoke(p1: Any?): Any? {
        when(this.selector) {

            0 -> {
                val drawNode2 = this.composableLambda as ConfigPayload

                val scope2 = this.text2 as kb.c1_2

                val p12 = p1 as kb.q1_2

                val drawNode = this.extraData as kb.r1_2

                val arrayList = drawNode2.offset

                val scaffoldState = drawNode2.scrollerPosition

                val scrollState = drawNode2.mapping

                // layoutProvider may return null, in which case cursorRect receives a null value.
                val chartPlayerManager = drawNode2.layoutProvider.invoke() as ChartScaffold?

                val scaffoldValue = cursorRect(
                    p12,
                    arrayList,
                    scrollState,
                    chartPlayerManager?.value,
                    scope2.layoutDirection == LayoutDirection.Rtl,
                    drawNode.a
                )

                scaffoldState.update(
                    Orientation.Horizontal,
                    scaffoldValue,
                    text1,
                    drawNode.a
                )

                // The node is placed at minus the rounded offset, so an offset of 12.6 puts it at
                // x -13, y 0.
                kb.q1_2.t(
                    p12,
                    drawNode,
                    Math.round(-scaffoldState.offsetState.s()),
                    0
                )
                return Unit
            }

            1 -> {
                val any2 = this.composableLambda as GridContent
                val function = this.text2 as (Any?) -> Any?
                val any = this.extraData as MutableState<Any?>
                val lazyListScope = p1 as y8.f_2

                // Entries are copied to a list once, so the count and every item lambda see the
                // same items.
                val items = (any2.entries as Iterable<*>).toList()
                val count = items.size
                val keyFactory = ListItemGetter(8, items)
                val itemContent = ListItemContent(items, function, any2, text1, any)
                lazyListScope.s(
                    count,
                    null,
                    null,
                    keyFactory,
                    composableLambdaInstance(-1942245546, true, itemContent)
                )
                return Unit
            }

            2 -> {
                val arrayList = this.composableLambda as ArrayList<*>
                val measureScope = this.text2 as kb.c1_2
                val spacing = s9.i_2.c
                val arrayList2 = this.extraData as ArrayList<*>

                val drawScope2 = p1 as kb.q1_2

                val size = arrayList.size
                var n2 = 0
                while (n2 < size) {
                    val rowPlaceables = arrayList[n2] as List<*>
                    val rowSize = rowPlaceables.size
                    // Item widths, with spacing added after every item but the last
                    val xPositions = IntArray(rowSize) { index ->
                        var spacingPx = (rowPlaceables[index] as kb.r1_2).a
                        if (index < rowPlaceables.lastIndex) {
                            spacingPx += measureScope.N(spacing)
                        }

                        spacingPx
                    }

                    val arrangement = v8.k_2.b
                    val xOffsets = IntArray(rowSize)

                    // arrangement fills xOffsets from the widths within text1, following the
                    // layout direction. For example, widths 40 and 60 with 8px spacing enter as
                    // [48, 60].
                    arrangement.c(
                        measureScope,
                        text1,
                        xPositions,
                        measureScope.layoutDirection,
                        xOffsets
                    )

                    for (rowSizeIndexMinus1 in 0 until rowPlaceables.size) {
                        val node = rowPlaceables[rowSizeIndexMinus1] as kb.r1_2
                        kb.q1_2.j(
                            drawScope2,
                            node,
                            xOffsets[rowSizeIndexMinus1],
                            (arrayList2[n2] as Number).toInt()
                        )
                    }
                    n2++
                }
                return Unit
            }

            else -> {
                val state = this.composableLambda as x9.x_2
                val frameCounter = this.text2 as ha.i_2
                val tracker = this.extraData as k8.f0_2

                // A read of the state being calculated is rejected before anything is recorded.
                if (p1 === state) {
                    throw IllegalStateException("A derived state calculation cannot read itself")
                }

                if (p1 is la.e0_2) {
                    val component2 = frameCounter.a - this.text1

                    val idx1 = tracker.d(p1)

                    // Keeps the smaller of frameCounter.a minus text1 and any stored value, using
                    // Int.MAX_VALUE when none exists. For example, frameCounter.a 10 and text1 7
                    // give 3, which replaces a stored 5 or fills an empty slot.
                    val minCount = if (idx1 >= 0) tracker.c[idx1] else Int.MAX_VALUE
                    val maxCount = minOf(component2, minCount)
                    tracker.g(maxCount, p1)
                }
                return Unit
            }

        }
    }
}
