/*
 * Renders one of six composable bodies, chosen by kind, as a Function2 that takes a Composer and
 * its changed bits. Every branch first passes those bits to shouldExecute and otherwise calls
 * skipToGroupEnd. Kinds 0, 1, 3 and the default branch emit one layout node by hand. They build a
 * measure policy and a modifier, start a node, create it when inserting or reuse it, and then set
 * the policy, composition context, key hash and modifier in that order before emitting children.
 * Kind 2 delegates to SplitContent.show, and kind 4 delegates to ContentMapper.layout with a
 * remembered LambdaDispatcher.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui2

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.d_2
import app.billing.flows.DropdownTransitionState
import app.billing.flows.ReportSettings
import app.callbacks.HashUtils
import app.compose.ListScrollState
import kotlinx.coroutines.CoroutineScope
import app.core.rules.Alignments
import androidx.compose.ui.Modifier
import app.core.rules.ModifierFactory
import app.data.remote.ContentScope
import app.data.remote.DropdownMenuComposables
import app.data.remote.ReportHolder
import app.data.remote.SplitContent
import app.flow.LambdaDispatcher
import app.serialize.ListNodeBase
import app.tasks.CaptureLambda
import com.google.crypto.tink.shaded.protobuf.v0_2
import androidx.compose.runtime.internal.ComposableLambda
import measure.BoxMeasurePolicy
import measure.ContentMapper
import measure.HolderMeasurePolicy
import node.ColorScheme
import node.ComposeNodeCompanion
import node.ComposeNodeFactories
import node.ComposeNodeSetter
import androidx.compose.runtime.Composer
import ea.LoweredComposeCalls
import runtime.ComposerImpl
import runtime.CompositionContext
import runtime.EmptyMarker
import runtime.ImageSource
import ui.layout.AlignmentValues
import ui.layout.BoxComposables
import ui.layout.ColumnRowPolicy
import ui.layout.IntrinsicMode
import ui.layout.MeasureConfig
import ui.layout.TopAppBarScope
import androidx.compose.runtime.createCompositionCoroutineScope
import kotlin.coroutines.EmptyCoroutineContext
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize

// Composable content lambdas; kind selects which layout is emitted.
class ContentLambda private constructor(
    val kind: Int,
    val receiver: Any?,
    val content: ComposableLambda,
    val arg: Any?
) : Function2<Any?, Any?, Unit> {

    /**
     * Maps to kind 5, which falls into the default branch of invoke; that branch casts receiver to
     * DropdownTransitionState and arg to ContentScope.
     */
    constructor(
        receiver: DropdownTransitionState,
        content: ComposableLambda,
        arg: ContentScope
    ) : this(5, receiver, content, arg)

    /**
     * The arguments are swapped: second becomes receiver and first becomes content. So kind 2
     * passes first to SplitContent.show ahead of second, kind 3 captures the list [first, second],
     * and kind 4 builds LambdaDispatcher(first, second, arg).
     */
    constructor(
        first: ComposableLambda,
        second: ComposableLambda,
        arg: Any?,
        kind: Int
    ) : this(kind, second, first, arg)

    /**
     * The kind passed here must match the receiver: kinds 0 and 1 cast it to Modifier and expect
     * ImageSource or ListScrollState as arg.
     */
    constructor(
        receiver: Modifier,
        arg: Any?,
        content: ComposableLambda,
        kind: Int
    ) : this(kind, receiver, content, arg)

    /**
     * p1 must be a ComposerImpl and p2 a Number carrying the changed bits; if the stored receiver
     * or arg does not fit the kind, the first cast in that branch throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        val kind = this.kind
        // Composer.Empty is what rememberedValue returns for a slot that has not been filled yet,
        // so each remember below compares against it by identity.
        val emptyMarker: EmptyMarker = Composer.Empty
        val modifier: Modifier = Modifier
        val arg = this.arg
        val content = this.content
        val receiver = this.receiver
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                val p2_bits = (p2 as Number).toInt()

                // shouldRun is false only when the low two bits are exactly 2: p2 = 2 or 6 gives
                // false, while p2 = 0, 1 or 3 gives true; changedBit keeps just bit 0. Every
                // branch computes these two values the same way.
                val shouldRun = p2_bits and 0x3 != 0x2
                val changedBit = 0x1 and p2_bits
                val impl = composer as ComposerImpl
                // When shouldExecute declines, the else branch calls skipToGroupEnd, so the output
                // this group produced before is kept unchanged.
                if (impl.shouldExecute(changedBit, shouldRun)) {
                    val modifier2 = receiver as Modifier
                    val source = arg as ImageSource
                    // The TimedRecord is created on first composition and reused afterwards, so an
                    // ImageSource that arrives in arg later does not reach the callback already
                    // stored.
                    var layoutCallback = impl.rememberedValue()
                    if (layoutCallback === emptyMarker) {
                        layoutCallback = TimedRecord(0, source)
                        impl.updateRememberedValue(layoutCallback)
                    }
                    // The remembered record is handed over as a one-argument function together
                    // with the receiver modifier; TimedRecord has to be a Function1 or this cast
                    // fails.
                    val modifier3 = androidx.compose.ui.layout.a_2.e(modifier2, layoutCallback as Function1<Any?, Any?>)
                    // This is a box policy over Alignments.boxAlignment with the flag set to true;
                    // the default branch builds the same policy with false.
                    val boxPolicy = BoxComposables.boxPolicy(Alignments.boxAlignment, true)
                    // The key hash, composition context and materialized modifier are read here,
                    // before startNode, and are written onto the node once it exists.
                    val key = impl.compoundKeyHash.hashCode()
                    val compositionContext: CompositionContext = impl.currentContext()
                    val modifier4 = impl.materialize(modifier3)
                    ComposeNodeCompanion.instance.javaClass
                    val colorScheme: ColorScheme = ComposeNodeFactories.factory
                    // startNode opens the node; on insertion createNode builds it with the
                    // factory, otherwise useNode reuses the existing one, and the setters below
                    // then update it.
                    impl.startNode()
                    if (impl.inserting) {
                        impl.createNode(colorScheme)
                    } else {
                        impl.useNode()
                    }
                    LoweredComposeCalls.setNode(impl, boxPolicy, ComposeNodeFactories.setPolicy)
                    LoweredComposeCalls.setNode(impl, compositionContext, ComposeNodeFactories.setContext)
                    val setter: ComposeNodeSetter = ComposeNodeFactories.setKeyHash
                    // The key hash is written only when the node is new or the stored value
                    // differs from key; for example, a stored 42 and a current key of 42 skip
                    // applyKeyHash.
                    if (impl.inserting || impl.rememberedValue() != key) {
                        HashUtils.applyKeyHash(key, impl, key, setter)
                    }
                    LoweredComposeCalls.setNode(impl, modifier4, ComposeNodeFactories.setModifier)
                    // Kinds 0 and 3 pass their content and the composer to v0_2.u and do not call
                    // endNode here, as kinds 1 and 5 do.
                    v0_2.u(0, content, impl, true)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            1 -> {
                val composer = p1 as Composer
                val p2_bits = (p2 as Number).toInt()

                val shouldRun = p2_bits and 0x3 != 0x2
                val changedBit = 0x1 and p2_bits
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(changedBit, shouldRun)) {
                    // The receiver modifier is wrapped twice through a_2, first with TinyPadding
                    // and then with IntrinsicMode.Max, before scrolling is added with the
                    // ListScrollState arg.
                    val modifier2 = a_2.q(
                        a_2.n(
                            receiver as Modifier,
                            0.0f,
                            DropdownMenuComposables.TinyPadding,
                            1
                        ),
                        IntrinsicMode.Max
                    )
                    val modifier3 = ListNodeBase.withScroll(modifier2, arg as ListScrollState, true)
                    // The column policy uses top vertical arrangement and start horizontal
                    // alignment.
                    val colRowPolicy = ColumnRowPolicy.columnPolicy(AlignmentValues.top, Alignment.Start, impl, 0)
                    val key = impl.compoundKeyHash.hashCode()
                    val compositionContext: CompositionContext = impl.currentContext()
                    val modifier4 = impl.materialize(modifier3)
                    ComposeNodeCompanion.instance.javaClass
                    val colorLambda: ColorScheme = ComposeNodeFactories.factory
                    impl.startNode()
                    if (impl.inserting) {
                        impl.createNode(colorLambda)
                    } else {
                        impl.useNode()
                    }
                    LoweredComposeCalls.setNode(impl, colRowPolicy, ComposeNodeFactories.setPolicy)
                    LoweredComposeCalls.setNode(impl, compositionContext, ComposeNodeFactories.setContext)
                    val setter: ComposeNodeSetter = ComposeNodeFactories.setKeyHash
                    if (impl.inserting || impl.rememberedValue() != key) {
                        HashUtils.applyKeyHash(key, impl, key, setter)
                    }
                    LoweredComposeCalls.setNode(impl, modifier4, ComposeNodeFactories.setModifier)
                    // Children are invoked with TopAppBarScope.instance as their receiver scope,
                    // and endNode(true) then closes the node opened by startNode.
                    content.invoke(TopAppBarScope.instance, impl, 6)
                    impl.endNode(true)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            // Kind 2 emits no node of its own; it hands content, the receiver lambda and the
            // MeasureConfig arg to SplitContent.show.
            2 -> {
                val composer = p1 as Composer
                val p2_bits = (p2 as Number).toInt()

                val shouldRun = p2_bits and 0x3 != 0x2
                val changedBit = 0x1 and p2_bits
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(changedBit, shouldRun)) {
                    SplitContent.show(
                        content,
                        receiver as ComposableLambda,
                        arg as MeasureConfig,
                        impl,
                        0
                    )
                } else {
                    impl.skipToGroupEnd()
                }
            }
            3 -> {
                val composer = p1 as Composer
                val p2_bits = (p2 as Number).toInt()
                val shouldRun = p2_bits and 0x3 != 0x2
                val changedBit = 0x1 and p2_bits

                val impl = composer as ComposerImpl
                if (impl.shouldExecute(changedBit, shouldRun)) {
                    // Three remembered values are read in a fixed order: the coroutine scope, the
                    // report holder, then the measure policy. The composer hands out slots by
                    // position, so reordering these reads or making one conditional would pair
                    // each read with a different stored value.
                    var scopeValue = impl.rememberedValue()
                    if (scopeValue === emptyMarker) {
                        // The scope is created once for this composition and kept, and the
                        // ReportHolder built next is tied to it; the ReportSettings in arg are
                        // read only when the holder is first created.
                        scopeValue = createCompositionCoroutineScope(EmptyCoroutineContext, impl)
                        impl.updateRememberedValue(scopeValue)
                    }
                    val cScope = scopeValue as CoroutineScope
                    val reportSettings = arg as ReportSettings

                    var holderValue = impl.rememberedValue()
                    if (holderValue === emptyMarker) {
                        holderValue = ReportHolder(cScope, reportSettings)
                        impl.updateRememberedValue(holderValue)
                    }
                    val reportHolder = holderValue as ReportHolder

                    // This branch starts from a fresh Modifier rather than from receiver, which
                    // here holds a lambda.
                    val modifier2 = a_2.g(modifier, IntrinsicMode.Min)
                    val lambdaGroup = (
                        arrayOf(content, receiver as ComposableLambda)
                    ).asList()

                    // A new CaptureLambda and ComposableLambda wrap the content and receiver
                    // lambdas on every execution; only the scope, holder and policy are
                    // remembered.
                    val captureLambda = CaptureLambda(4, lambdaGroup)
                    val composableLambda = ComposableLambda(captureLambda, true, 1271844412)

                    var policyValue = impl.rememberedValue()
                    if (policyValue === emptyMarker) {
                        policyValue = HolderMeasurePolicy(reportHolder)
                        impl.updateRememberedValue(policyValue)
                    }
                    // The HolderMeasurePolicy stored in the slot, built around the remembered
                    // holder, serves as the node's BoxMeasurePolicy.
                    val boxPolicy = policyValue as BoxMeasurePolicy
                    val key = impl.compoundKeyHash.hashCode()
                    val compositionContext: CompositionContext = impl.currentContext()
                    val modifier3 = impl.materialize(modifier2)
                    ComposeNodeCompanion.instance.javaClass
                    val colorScheme: ColorScheme = ComposeNodeFactories.factory
                    impl.startNode()
                    if (impl.inserting) {
                        impl.createNode(colorScheme)
                    } else {
                        impl.useNode()
                    }
                    LoweredComposeCalls.setNode(impl, boxPolicy, ComposeNodeFactories.setPolicy)
                    LoweredComposeCalls.setNode(impl, compositionContext, ComposeNodeFactories.setContext)
                    val setter: ComposeNodeSetter = ComposeNodeFactories.setKeyHash
                    if (impl.inserting || impl.rememberedValue() != key) {
                        HashUtils.applyKeyHash(key, impl, key, setter)
                    }
                    LoweredComposeCalls.setNode(impl, modifier3, ComposeNodeFactories.setModifier)
                    v0_2.u(0, composableLambda, impl, true)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            // Kind 4 needs both receiver and arg to be ComposableLambda; they are cast before the
            // skip check, so a wrong type fails even when execution would be skipped.
            4 -> {
                val composer = p1 as Composer
                val p2_bits = (p2 as Number).toInt()
                val receiverLambda = receiver as ComposableLambda
                val argLambda = arg as ComposableLambda

                val shouldRun = p2_bits and 0x3 != 0x2
                val changedBit = 0x1 and p2_bits
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(changedBit, shouldRun)) {
                    val modifier2 = d_2.e(modifier, 1.0f)
                    // All three changed() calls run on every pass before the test, so each lambda
                    // is compared against its own stored slot; the dispatcher is rebuilt if any of
                    // them differs or nothing is stored yet.
                    val changedContent = impl.changed(content)
                    val changedReceiver = impl.changed(receiverLambda)
                    val changedArg = impl.changed(argLambda)
                    var dispatcher = impl.rememberedValue()

                    if ((changedContent or changedReceiver or changedArg) || dispatcher === emptyMarker) {
                        dispatcher = LambdaDispatcher(content, receiverLambda, argLambda, 15)
                        impl.updateRememberedValue(dispatcher)
                    }
                    // The dispatcher is passed on as a two-argument function together with the
                    // modifier built by d_2.e with 1.0f.
                    ContentMapper.layout(modifier2, dispatcher as Function2<Any?, Any?, Unit>, impl, 6, 0)
                } else {
                    impl.skipToGroupEnd()
                }
            }
            else -> {
                // This branch is reached for kind 5 and for any kind outside 0 to 4; such a kind
                // must carry a DropdownTransitionState receiver and a ContentScope arg.
                val composer = p1 as Composer
                val p2_bits = (p2 as Number).toInt()
                val shouldRun = p2_bits and 0x3 != 0x2
                val changedBit = 0x1 and p2_bits

                val impl = composer as ComposerImpl
                if (impl.shouldExecute(changedBit, shouldRun)) {
                    val state = receiver as DropdownTransitionState
                    // The transition state is wrapped in PaymentInfo with kind 7 and attached to a
                    // fresh Modifier.
                    val modifier2 = ModifierFactory.attach(modifier, PaymentInfo(7, state))

                    val remoteArg = arg as ContentScope
                    val boxPolicy = BoxComposables.boxPolicy(Alignments.boxAlignment, false)
                    val key = impl.compoundKeyHash.hashCode()
                    val compositionContext: CompositionContext = impl.currentContext()
                    val modifier3 = impl.materialize(modifier2)
                    ComposeNodeCompanion.instance.javaClass
                    val colorScheme: ColorScheme = ComposeNodeFactories.factory
                    impl.startNode()
                    if (impl.inserting) {
                        impl.createNode(colorScheme)
                    } else {
                        impl.useNode()
                    }
                    LoweredComposeCalls.setNode(impl, boxPolicy, ComposeNodeFactories.setPolicy)
                    LoweredComposeCalls.setNode(impl, compositionContext, ComposeNodeFactories.setContext)
                    val setter: ComposeNodeSetter = ComposeNodeFactories.setKeyHash
                    if (impl.inserting || impl.rememberedValue() != key) {
                        HashUtils.applyKeyHash(key, impl, key, setter)
                    }
                    LoweredComposeCalls.setNode(impl, modifier3, ComposeNodeFactories.setModifier)
                    // Content runs with the ContentScope arg as its receiver inside the box node,
                    // which endNode(true) then closes.
                    content.invoke(remoteArg, impl, 6)
                    impl.endNode(true)
                } else {
                    impl.skipToGroupEnd()
                }
            }
        }
    }
}
