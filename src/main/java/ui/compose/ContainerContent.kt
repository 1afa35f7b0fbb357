/*
 * Builds one layout node in a Compose composition from whichever of two bodies the constructor
 * selected, and is invoked with a Composer and an integer flag word. Each body checks the flags,
 * then either emits a node or skips the group. Emitting a node follows a fixed order: start the
 * node, create or reuse it, set its measure policy, local map, compound key and modifier, then
 * emit the children. Variant 0 caches two callbacks in composer slots so later passes reuse them.
 * Variant 1 wraps its modifier in a draw lambda that reads `state`'s value through a property
 * reference.
 */
package ui.compose

import app.callbacks.HashUtils

import theme.Dimensions
import theme.ShapeSpec

import support.ShapeConverter
import support.ValueProperty

import ui.layout.BoxComposables
import ui.layout.MeasureConfig

import runtime.CompositionContext
import androidx.compose.runtime.Composer
import runtime.ComposerImpl
import runtime.EmptyMarker
import runtime.ImageSource
import runtime.NodeUpdater

import measure.BoxMeasurePolicy

import node.ComposeNodeSetter
import node.ColorScheme
import node.ComposeNodeFactories

import modifier.ClipShape
import androidx.compose.ui.Modifier
import modifier.ModifierMaterializer
import modifier.Modifiers

import composable.ComposableSlot

import lambdas.DrawLambda
import lambdas.PositionCallback
import lambdas.StateAction

import app.analytics.TextUtils2
import androidx.compose.ui.Alignment

/**
 * Two composable bodies share this class, and `variant` chooses between them. The casts in invoke
 * depend on how each constructor fills `subject`, `payload` and `body`: variant 1 holds a
 * ShapeSpec, a MeasureConfig and a content lambda, and variant 0 holds a Modifier, a
 * ComposableSlot and an OverlayContent.
 */
class ContainerContent : Function2<Any?, Any?, Any?> {
    /**
     * Only the constructors set this, to 0 or 1; invoke runs the variant 0 body for 0 and the
     * variant 1 body for any other value.
     */
    @JvmField val variant: Int
    /**
     * Both variants read this: variant 0 passes it to the cached PositionCallback and StateAction,
     * and variant 1 wraps it in a ValueProperty for the draw lambda.
     */
    @JvmField val state: ImageSource
    @JvmField val subject: Any?
    @JvmField val payload: Any?
    @JvmField val body: Any?

    constructor(
        state: ImageSource,
        shape: ShapeSpec,
        config: MeasureConfig,
        content: Function2<Any?, Any?, Any?>,
    ) {
        variant = 1
        this.state = state
        subject = shape
        payload = config
        body = content
    }

    /**
     * The casts below only succeed when p1 is a ComposerImpl and p2 is a Number; anything else
     * throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        when (variant) {
            0 -> {
                val composer = p1 as Composer
                val tag = (p2 as Number).toInt()
                // Bit tests on the flag word: tag 2 gives skip false and skip2 0, and tag 3 gives
                // skip true and skip2 1; shouldExecute decides from these two values.
                val skip = (tag and 3) != 2
                val skip2 = (tag and 1)
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(skip2, skip)) {
                    val base = subject as Modifier
                    var callback = impl.nextSlot()
                    val empty: EmptyMarker = Composer.Empty
                    // Slot caching: nextSlot yields Composer.Empty when nothing is stored yet, so
                    // a new PositionCallback is built and stored with updateSlot; otherwise the
                    // stored instance is reused.
                    if (callback === empty) {
                        callback = PositionCallback(5, state)
                        impl.updateSlot(callback)
                    }
                    val positioned = androidx.compose.ui.layout.a_2.e(base, callback as Function1<Any?, Any?>)
                    val slot = payload as ComposableSlot
                    val overlay = body as OverlayContent
                    // Top-start alignment with true as the second argument; variant 1 builds the
                    // same policy.
                    val policy: BoxMeasurePolicy = BoxComposables.measurePolicy(Alignment.TopStart, true)
                    // This hash is compared against the slot value below, so the key setter runs
                    // only when the key is new or has changed.
                    val hashCode = impl.compoundKey.hashCode()
                    val context: CompositionContext = impl.currentContext()
                    val materialized = ModifierMaterializer.materialize(impl, positioned)
                    val factory: ColorScheme = ComposeNodeFactories.nodeFactory
                    impl.startNode()
                    // A node is created with the factory only while inserting; on recomposition
                    // the existing node is reused via useNode.
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    // The measure policy and local map are pushed through NodeUpdater before the
                    // compound key and modifier, in the same order in both variants.
                    NodeUpdater.set(policy, ComposeNodeFactories.setMeasurePolicy, impl)
                    NodeUpdater.set(context, ComposeNodeFactories.setLocalMap, impl)
                    val setKey: ComposeNodeSetter = ComposeNodeFactories.setCompoundKey
                    // The key is applied unconditionally while inserting; otherwise only if the
                    // stored slot value differs from hashCode.
                    if (impl.inserting || impl.nextSlot() != hashCode) {
                        HashUtils.applyKey(hashCode, impl, hashCode, setKey)
                    }
                    NodeUpdater.set(materialized, ComposeNodeFactories.setModifier, impl)
                    // Children from the slot are emitted inside this node before the overlay, so
                    // the overlay comes after them in the node's content.
                    slot.invoke(impl, 0)
                    var action = impl.nextSlot()
                    // StateAction is cached with the same Empty-check pattern as the position
                    // callback, so render receives one stable instance across passes.
                    if (action === empty) {
                        action = StateAction(4, state)
                        impl.updateSlot(action)
                    }
                    overlay.render(action as Function0<Any?>, impl, 6)
                    impl.endNode(true)
                } else {
                    // When shouldExecute rejects the flags, the whole group is skipped and no node
                    // is touched.
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val composer = p1 as Composer
                val tag = (p2 as Number).toInt()
                val skip = (tag and 3) != 2
                val skip2 = (tag and 1)
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(skip2, skip)) {
                    // Starts from the empty modifier tagged "Container" and not from a
                    // caller-supplied modifier, unlike variant 0.
                    val base = androidx.compose.ui.layout.a_2.c(Modifiers.empty, "Container")
                    // A reflective reference to state's getValue, so the draw lambda can read the
                    // current value when it draws rather than at composition time.
                    val property = ValueProperty(this.state, ImageSource::class.java, "value", "getValue()Ljava/lang/Object;", 0)
                    val shape: ClipShape = ShapeConverter.toShape(subject as ShapeSpec)
                    val config = payload as MeasureConfig
                    val defaultSize = Dimensions.defaultSize
                    // The draw lambda bundles the property, the MeasureConfig and the converted
                    // shape, so drawing depends on all three.
                    val drawn = androidx.compose.ui.draw.a_2.c(base, DrawLambda(property, config, shape, 13))
                    val content = body as Function2<Any?, Any?, Any?>
                    val policy: BoxMeasurePolicy = BoxComposables.measurePolicy(Alignment.TopStart, true)
                    val hashCode = impl.compoundKey.hashCode()
                    val context: CompositionContext = impl.currentContext()
                    val materialized = ModifierMaterializer.materialize(impl, drawn)
                    val factory: ColorScheme = ComposeNodeFactories.nodeFactory
                    impl.startNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    NodeUpdater.set(policy, ComposeNodeFactories.setMeasurePolicy, impl)
                    NodeUpdater.set(context, ComposeNodeFactories.setLocalMap, impl)
                    val setKey: ComposeNodeSetter = ComposeNodeFactories.setCompoundKey
                    if (impl.inserting || impl.nextSlot() != hashCode) {
                        HashUtils.applyKey(hashCode, impl, hashCode, setKey)
                    }
                    NodeUpdater.set(materialized, ComposeNodeFactories.setModifier, impl)
                    // Emitting the content is handed to TextUtils2.emitContent with the composer
                    // and true, instead of being invoked directly as the slot is in variant 0.
                    TextUtils2.emitContent(0, content, impl, true)
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }

    constructor(
        modifier: Modifier,
        state: ImageSource,
        slot: ComposableSlot,
        overlay: OverlayContent,
    ) {
        variant = 0
        subject = modifier
        this.state = state
        payload = slot
        body = overlay
    }
}
