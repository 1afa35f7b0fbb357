/*
 * Dispatches one two-argument callback to one of twelve bodies, chosen by the kind fixed at
 * construction. Each body casts the single captured value and both arguments to the types it
 * expects, so a mismatched call fails with ClassCastException. The bodies update semantics nodes,
 * edit environment state builders, check a transition phase pair, run or skip composable content,
 * launch a zoom animation, or chain modifier elements. Any kind outside 0 to 10 falls to the last
 * branch, so every unknown kind is treated as the modifier chaining step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.tasks

import animation.FlagRecord
import animation.TransitionPhase
import app.coroutines2.CoroutineBuilders
import environment.EnvironmentStateHolder
import geometry.PackedOffset
import app.callbacks.HashUtils
import io.heap.core.common.proto.EnvironmentStateProtos
import kotlin.jvm.internal.Lambda
import modifier.ComposedElement
import modifier.ModifierElement
import modifier.ModifierMaterializer
import modifier.ModifierRoot
import modifier.UiModifier
import node.UiNodeSetters
import platform.ContentHost
import platform.PlatformContent
import popup.AnchoredContent
import popup.AnchoredLayout
import popup.SemanticsLambdas
import runtime.ComposeContext
import runtime.ComposeContextImpl
import androidx.compose.runtime.updateChangedFlags
import runtime.SlotMarkers
import runtime.StateValue
import semantics.SemanticsItem
import semantics.SemanticsModifiers
import state.EnvironmentStateBuilder
import zoomgestures.ZoomAnimationTask
import zoomgestures.ZoomNode

/**
 * Two-argument lambda with one captured value; [kind] selects which body runs.
 */
class CaptureLambda(
    val kind: Int,
    val captured: Any?,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Takes the captured content first and the kind last; the Int in between is discarded, so an
     * instance built this way behaves like one built with the primary constructor.
     */
    constructor(captured: PlatformContent, ignored: Int, kind: Int) : this(kind, captured)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val id = (p1 as Number).toInt()
                val item = p2 as SemanticsItem
                (captured as NodeTracker).updateNode(id, item)
                return Unit
            }
            1 -> {
                val environmentBuilder = p1 as EnvironmentStateBuilder
                p2 as io.heap.core.common.proto.d_2
                // The captured entries are copied into the map returned for the environment
                // message held by the builder, and putAll overwrites any key already present.
                val properties = captured as LinkedHashMap<String, Nothing>
                environmentBuilder.d()
                EnvironmentStateProtos.EnvironmentState.r(
                    environmentBuilder.b as EnvironmentStateProtos.EnvironmentState,
                ).putAll(properties)
                return Unit
            }
            2 -> {
                p1 as EnvironmentStateBuilder
                val lastPageviewInfoBuilder = p2 as io.heap.core.common.proto.d_2
                lastPageviewInfoBuilder.e((captured as EnvironmentStateHolder).state.A())
                return Unit
            }
            3 -> {
                val initialPhase = p1 as TransitionPhase
                val targetPhase = p2 as TransitionPhase
                val postExit = TransitionPhase.PostExit
                // True only when both phases are PostExit and the captured record's owner is
                // disabled; for example, PostExit to PostExit with an enabled owner gives false,
                // and any other phase pair gives false whatever the owner.
                return initialPhase == postExit && targetPhase == postExit && !(captured as FlagRecord).owner.enabled
            }
            4 -> {
                val composer = p1 as ComposeContext
                val changed = (p2 as Number).toInt()
                // When the low two bits of changed equal 2, skipping is allowed: changed 2 or 6
                // gives shouldRun false, while 0, 1 or 3 gives true. The low bit and this result
                // are both passed to shouldExecute.
                val shouldRun = (changed and 3) != 2
                val impl = composer as ComposeContextImpl
                if (impl.shouldExecute(changed and 1, shouldRun)) {
                    val contents = captured as List<*>
                    val size = contents.size
                    // Each captured content gets its own reusable node, created while inserting
                    // and reused otherwise, so the list order decides which node each content
                    // lands in on every pass.
                    for (index in 0 until size) {
                        val content = contents[index] as Function2<Any?, Any?, Unit>
                        val keyHash = java.lang.Long.hashCode(impl.compoundKeyHash)
                        val factory = UiNodeSetters.virtualConstructor
                        impl.startReusableNode()
                        if (impl.inserting) {
                            impl.createNode(factory)
                        } else {
                            impl.useNode()
                        }
                        val setKeyHash = UiNodeSetters.setKeyHash
                        // The key hash is written on insertion or when the remembered value
                        // differs from it, so an unchanged reused node does not have its key hash
                        // set again.
                        if (impl.inserting || impl.rememberedValue() != keyHash) {
                            HashUtils.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                        }
                        content.invoke(impl, 0)
                        // Closes the node opened by startReusableNode in the same iteration, so
                        // starts and ends stay paired for every list item.
                        impl.end(true)
                    }
                } else {
                    // When execution is declined, the rest of the group is skipped and nothing in
                    // the list is invoked.
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                val zoomAmount = (p1 as Number).toFloat()
                val position = (p2 as PackedOffset).packedValue
                val zoomNode = captured as ZoomNode
                // The zoom amount and packed position go into a ZoomAnimationTask, which is
                // launched in the scope taken from the captured node.
                CoroutineBuilders.launch(
                    zoomNode.coroutineScope(),
                    null,
                    null,
                    ZoomAnimationTask(zoomNode, zoomAmount, position, null),
                    3,
                )
                return Unit
            }
            6 -> {
                val composer = p1 as ComposeContext
                val changed = (p2 as Number).toInt()
                val shouldRun = (changed and 3) != 2
                val impl = composer as ComposeContextImpl
                if (impl.shouldExecute(changed and 1, shouldRun)) {
                    (captured as PlatformContent).render(impl, 0)
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                // The incoming changed value is read but unused; a fixed value of 1 is passed
                // through updateChangedFlags to the captured host instead.
                val composer = p1 as ComposeContext
                (p2 as Number).toInt()
                (captured as ContentHost).host(composer, updateChangedFlags(1))
                return Unit
            }
            8 -> {
                val composer = p1 as ComposeContext
                val changed = (p2 as Number).toInt()
                val shouldRun = (changed and 3) != 2
                val impl = composer as ComposeContextImpl
                if (impl.shouldExecute(changed and 1, shouldRun)) {
                    // The remembered slot holds the semantics block; on first composition it reads
                    // as the empty marker, so the shared forContent block is stored there and
                    // later passes reuse it.
                    var semanticsBlock = impl.rememberedValue()
                    if (semanticsBlock === SlotMarkers.empty) {
                        semanticsBlock = SemanticsLambdas.forContent
                        impl.updateRememberedValue(semanticsBlock)
                    }
                    val block = semanticsBlock as Function1<Any?, Unit>
                    android.support.v4.media.session.b_2.l(
                        SemanticsModifiers.semantics(ModifierRoot.instance, false, block),
                        (captured as StateValue).value as Function2<Any?, Any?, Unit>,
                        impl,
                        0,
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            9 -> {
                val composer = p1 as ComposeContext
                (p2 as Number).toInt()
                (captured as AnchoredContent).emit(composer, updateChangedFlags(1))
                return Unit
            }
            10 -> {
                val composer = p1 as ComposeContext
                (p2 as Number).toInt()
                (captured as AnchoredLayout).compose(composer, updateChangedFlags(1))
                return Unit
            }
            else -> {
                // Acts as a folding step: p1 is the modifier built so far and p2 the next element,
                // and the result is that element chained after it.
                val modifier = p1 as UiModifier
                var element: UiModifier = p2 as ModifierElement
                val composer = captured as ComposeContext
                // Composed elements are expanded before being chained.
                if (element is ComposedElement) {
                    val factory = element.factory as Function3<UiModifier, ComposeContext, Int, UiModifier>
                    element = ModifierMaterializer.materialize(
                        composer,
                        factory.invoke(ModifierRoot.instance, composer, 0),
                    )
                }
                return modifier.then(element)
            }
        }
    }
}
