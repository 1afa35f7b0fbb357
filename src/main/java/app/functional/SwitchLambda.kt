/*
 * Bundles several unrelated two-argument callbacks into one Function2 class: invoke picks a body
 * by caseIndex, casts p1, p2 and captured to the types that body expects, and acts on them. The
 * bodies update selection state, render compose content, fold modifiers, fill protobuf builders,
 * emit list items, or launch a resize coroutine. A wrong argument type for the chosen case throws
 * ClassCastException. Case 3 returns the combined Modifier; every other case returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.functional

import app.compose.lambda.SemanticsModifier
import app.fields.FieldGroup
import app.geometry.DurationHolder
import app.gesture.ResizeCoroutine
import app.gesture2.SizeOwner
import app.lambda.ComposableLambda
import app.util2.MiscUtils
import app.list.ItemEmitter
import app.modifier.Modifier
import app.modifier.ModifierCompanion
import app.modifier.ModifierElement
import app.modifier.ModifierKt
import app.modifier.ModifierLambda
import app.node.UiNodeDefaults
import app.pageview.RecordingState
import app.popup.PopupContent
import app.ui.lambdas.PopupState
import app.popup.PopupStateHolder
import androidx.compose.runtime.Composer
import app.runtime.ComposerImpl
import ea.LoweredComposeCalls
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import app.tracking.EnvironmentBuilder
import app.ui.MeasuredItem
import app.ui.SizeModifier
import app.upload.HostedUiCauseMessage
import app.upload.UploadBlock
import io.heap.core.common.proto.EnvironmentStateProtos
import io.heap.core.common.proto.d_2
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

/**
 * Two-argument callback whose body is selected by [caseIndex]; [captured] is the value the body works on.
 */
class SwitchLambda(
    val caseIndex: Int,
    val captured: Any?,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Takes captured first and caseIndex last, and passes both to the primary constructor in its
     * own order.
     */
    constructor(captured: Any?, extra: Int, caseIndex: Int) : this(caseIndex, captured)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? =
        when (caseIndex) {
            0 -> {
                val checked = p2 as Boolean
                val params = captured as ContentParams
                // Each group's selection gets key p1 set to the same checked value; an empty
                // groups list changes nothing.
                for (group: FieldGroup in params.groups) {
                    val current = group.selection.values[p1] == true
                    // Stores the requested checked state, whatever current holds.
                    group.selection.update(p1, checked)
                }
                Unit
            }
            1 -> {
                val composer = p1 as Composer
                val flags = (p2 as Number).toInt()
                val impl = composer as ComposerImpl
                // A low-two-bit value of 2 in flags means the caller reports no change, so the
                // first argument is false and the body may be skipped (flags 2 gives false, flags
                // 0 gives true); flags and 1 is passed as the second argument.
                if (impl.shouldExecute((flags and 3) != 2, flags and 1)) {
                    val contents = captured as List<*>
                    // Each content lambda gets its own reusable node, opened by startReusableNode
                    // and closed by end(true), so every pass needs both calls to stay balanced.
                    for (index in contents.indices) {
                        val content = contents[index] as Function2<Composer, Int, Any?>
                        // The key hash is read before the node is started.
                        val hash = impl.compoundKeyHash.hashCode()
                        val factory = UiNodeDefaults.constructor
                        impl.startReusableNode()
                        // In the first composition the node is built from the factory; in later
                        // compositions the existing node is reused.
                        if (impl.inserting) {
                            impl.createNode(factory)
                        } else {
                            impl.useNode()
                        }
                        LoweredComposeCalls.setNode(composer, hash, UiNodeDefaults.setCompositeKeyHash)
                        content.invoke(composer, 0)
                        impl.end(true)
                    }
                } else {
                    // Skipping leaves the group's earlier output in place instead of rebuilding
                    // the nodes.
                    impl.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                // The incoming flags are read but not forwarded; the lambda is rendered with
                // updateChangedFlags(7).
                SemanticsModifier.render(
                    captured as ComposableLambda,
                    composer,
                    updateChangedFlags(7),
                )
                Unit
            }
            // Acts as one fold step: the accumulated modifier in p1 gets element p2 appended and
            // is returned. A ModifierLambda is first materialized by running its factory on the
            // empty modifier with the captured composer.
            3 -> {
                val modifier = p1 as Modifier
                var element: Modifier = p2 as ModifierElement
                val composer = captured as Composer
                if (element is ModifierLambda) {
                    element = ModifierKt.materialize(element.factory.invoke(ModifierCompanion.empty, composer, 0), composer)
                }
                modifier.then(element)
            }
            4 -> {
                val composer = p1 as Composer
                val flags = (p2 as Number).toInt()
                val impl = composer as ComposerImpl
                if (impl.shouldExecute((flags and 3) != 2, flags and 1)) {
                    (captured as UploadBlock).render(composer, 0)
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }
            5 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                (captured as HostedUiCauseMessage).render(composer, updateChangedFlags(1))
                Unit
            }
            6 -> {
                val composer = p1 as Composer
                val flags = (p2 as Number).toInt()
                val impl = composer as ComposerImpl
                if (impl.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // rememberedValue returns Composer.Empty only until something is stored, so
                    // semanticsBlock is saved once and reused by later compositions.
                    var selectBlock = impl.rememberedValue()
                    if (selectBlock === Composer.Empty) {
                        selectBlock = PopupStateHolder.semanticsBlock
                        impl.updateRememberedValue(selectBlock)
                    }
                    // The row content is whatever function the captured MutableState holds when
                    // this composition runs.
                    MiscUtils.ComposeLabeledRow(
                        SizeModifier.semantics(ModifierCompanion.empty, false, selectBlock as Function1<Any?, Any?>),
                        (captured as MutableState<*>).value as Function2<Any?, Any?, Any?>,
                        composer,
                        0,
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }
            7 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                (captured as PopupContent).render(composer, updateChangedFlags(1))
                Unit
            }
            8 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                (captured as PopupState).render(composer, updateChangedFlags(1))
                Unit
            }
            9 -> {
                val environmentBuilder = p1 as EnvironmentBuilder
                p2 as d_2
                val properties = captured as LinkedHashMap<*, *>
                // d() is called on the builder before its EnvironmentState map is fetched; putAll
                // then overwrites any keys already present with the captured values.
                environmentBuilder.d()
                (EnvironmentStateProtos.EnvironmentState.r(environmentBuilder.b as EnvironmentStateProtos.EnvironmentState) as MutableMap<Any?, Any?>)
                    .putAll(properties)
                Unit
            }
            10 -> {
                p1 as EnvironmentBuilder
                val lastPageviewInfoBuilder = p2 as d_2
                // The RecordingState's info is converted to proto form and set on the builder from
                // p2; p1 is only type-checked.
                lastPageviewInfoBuilder.e((captured as RecordingState).info.toProto())
                Unit
            }
            11 -> {
                val index = (p1 as Number).toInt()
                val item = p2 as MeasuredItem
                (captured as ItemEmitter).emit(index, item)
                Unit
            }
            else -> {
                // Any caseIndex outside 0 to 11, including negative values, lands here.
                val value = (p1 as Number).toFloat()
                val duration = (p2 as DurationHolder).value
                val owner = captured as SizeOwner
                // The coroutine is launched in the owner's scope, and invoke returns without
                // waiting for it.
                owner.coroutineScope.launch(block = ResizeCoroutine(owner, value, duration, null))
                Unit
            }
        }
}
