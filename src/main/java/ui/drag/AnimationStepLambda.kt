/*
 * Single function object whose behavior is picked by kind. The animation kinds read an
 * AnimatedFloatScope each frame and pass only the change since the last frame on to the scroll
 * target, tracked in a shared FloatRef. Kind 2 registers the picker items in a LazyGridScope. The
 * animation kinds need the first constructor, since only it sets flowFirst and listAdapterRef.
 */
package ui.drag

import ai.leonardo.core.presentation.navigation.ElmeNiaMode
import androidx.compose.runtime.internal.ComposableLambda
import app.credentials.dispatch.ImageFlowEmitter
import flows.AnimatedFloatScope
import gridkeys.IndexedKeyLambda
import gridtypes.ContentTypeLambda
import keys.GenerationKeyLambda
import lazygrid.LazyGridScope
import app.picker.PickerItemsContent
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref.FloatRef
import kotlin.math.absoluteValue

// Kinds 0 and 1 handle a fling animation step, kind 2 fills the picker grid.
class AnimationStepLambda : (Any?) -> Unit {
    /**
     * Offset already delivered to the scroller; it is updated after every frame so the next delta
     * is measured from it.
     */
    private lateinit var listAdapterRef: FloatRef
    private lateinit var flowFirst: ImageFlowEmitter
    private val callback: (Any?) -> Unit
    private val position: Float
    private var flowRef: List<Any?>? = null
    private var initialScrollIndex: ElmeNiaMode? = null

    private var kind: Int = 0

    constructor(
        position: Float,
        listAdapterRef: FloatRef,
        flowFirst: ImageFlowEmitter,
        callback: (Any?) -> Unit,
        kind: Int,
    ) {
        this.listAdapterRef = listAdapterRef
        this.flowFirst = flowFirst
        this.callback = callback
        this.position = position
        this.kind = kind
    }

    /**
     * Grid constructor; flowFirst and listAdapterRef stay unset here, and only the animation kinds
     * read them.
     */
    constructor(
        flow: List<Any?>?,
        position: Float,
        callback: (Any?) -> Unit,
        initialScrollIndex: ElmeNiaMode,
    ) {
        this.initialScrollIndex = initialScrollIndex
        this.flowRef = flow
        this.callback = callback
        this.position = position
        kind = 2
    }

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val animationScope = p1 as AnimatedFloatScope
                val value = animationScope.valueState.value.absoluteValue
                val absolutePosition = position.absoluteValue
                // Once the frame value reaches or passes |position|, it is clamped, the last step
                // is applied and the animation stops; with position 100, a value of -120 also
                // counts as reached.
                if (value >= absolutePosition) {
                    val coerced = coerceToTarget(animationScope.valueState.value, position)
                    applyScrollDelta(animationScope, flowFirst, callback, coerced - listAdapterRef.element)
                    animationScope.cancelAnimation()
                    listAdapterRef.element = coerced
                } else {
                    // Still short of the target: with 40 stored and a frame value of 60, a delta
                    // of 20 is applied and 60 is stored.
                    applyScrollDelta(animationScope, flowFirst, callback, animationScope.valueState.value - listAdapterRef.element)
                    listAdapterRef.element = animationScope.valueState.value
                }
            }

            1 -> {
                val animationScope = p1 as AnimatedFloatScope
                val coerced = coerceToTarget(animationScope.valueState.value, position)
                val delta = coerced - listAdapterRef.element
                // A cancelled scroll stops the animation and counts as nothing consumed, so the
                // callback still runs with 0.
                val consumed = try {
                    flowFirst.scrollBy(delta)
                } catch (e: CancellationException) {
                    animationScope.cancelAnimation()
                    0f
                }
                callback(consumed)
                val notConsumed = delta - consumed
                // Stop when more than 0.5 was refused or the frame was clamped; with 10 stored, 25
                // coerced and 12 consumed, 3 is left, the animation ends and 22 is stored.
                if (notConsumed.absoluteValue > 0.5f || coerced != animationScope.valueState.value) {
                    animationScope.cancelAnimation()
                }
                listAdapterRef.element += consumed
            }

            else -> {
                p1 as LazyGridScope
                // A null list gives an empty grid with zero items.
                val actualList = flowRef ?: emptyList()
                val itemKey = GenerationKeyLambda(5)
                p1.items(
                    actualList.size,
                    IndexedKeyLambda(4, itemKey, actualList),
                    null,
                    ContentTypeLambda(10, actualList),
                    ComposableLambda(PickerItemsContent(actualList, position, callback, initialScrollIndex), true, -1942245546)
                )
            }
        }
    }
}
