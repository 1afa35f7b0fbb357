/*
 * Implements several three-argument composable callbacks in one class, with kind choosing the
 * branch: a chip label, context menu content, an animated-offset modifier, a pointer-input
 * modifier, and a flow row that runs two blocks in turn. The owner and state fields hold whatever
 * each branch casts them to, so the types passed to a constructor must match the kind. Modifier
 * branches return the built Modifier and the others return Unit. Helper objects are kept in the
 * composer's remembered slots: each is read back through rememberedValue and created when the
 * empty marker comes back.
 */
package app.braze.flows

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import app.callbacks.EffectCallback
import app.chips.ChipStyle
import app.chips.ChipVariant
import app.compose.lambda.ComposableBlock
import app.compose.runtime.ComposeFunctions
import app.compose.runtime.ComposerEmpty
import app.compose.runtime.MutableStateHolder
import app.compose.runtime.SlotComposer
import app.compose.runtime.SlotComposerImpl
import app.compose.runtime.StateProvider
import androidx.compose.ui.Modifier
import app.coroutines.TaskScope
import app.library.LibraryEntry
import app.pointer.PointerHandler
import app.tasks.SuspendTask
import app.ui.animation.AnimatedValue
import app.ui.contextmenu.ContextMenuColors
import app.ui.contextmenu.ContextMenuSlots
import app.ui.geometry.PointValue
import app.ui.input.PointerInputModifiers
import app.ui.interaction.InteractionEmitter
import app.ui.layout.ContentScope
import app.ui.layout.FlowRowLayoutScope
import app.ui.layout.PaddingSpec
import app.ui.layout.RowLayoutScope
import app.ui.material.TextComponents
import app.ui.motion.MotionLambda
import app.ui.motion.OffsetAnimationDefaults
import app.ui.style.TextAlignment
import app.ui.text.TextStyleSpec

class UiLambda : (Any?, Any?, Any?) -> Any? {
    /**
     * Values 0 to 3 have their own branches; any other value runs the flow row branch.
     */
    val kind: Int
    val owner: Any?
    val state: Any?

    constructor(owner: Function<*>, state: Any?, kind: Int) {
        this.kind = kind
        this.owner = owner
        this.state = state
    }

    /**
     * Builds a chip label lambda with kind fixed at 0. Owner holds the chip style and state holds
     * the library entry whose name is shown.
     */
    constructor(style: ChipStyle, entry: LibraryEntry, variant: ChipVariant) {
        kind = 0
        owner = style
        state = entry
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            // Library chip label
            0 -> {
                val scope = p1 as RowLayoutScope
                val slot = p2 as SlotComposer
                val mod = (p3 as Number).toInt()
                // Skips only when the 0x11 bits equal 16 and the composer is skipping. For
                // example, a mask of 16 can skip while 17 always redraws.
                if ((mod and 0x11) == 16 && (slot as SlotComposerImpl).isSkipping()) {
                    slot.skipToGroupEnd()
                } else {
                    val padding = (owner as ChipStyle).layout.padding as PaddingSpec
                    val modifier = Modifier.padding(padding)
                    val label = (state as LibraryEntry).name
                    val impl = slot as SlotComposerImpl
                    // The text style is read inside a replace group that end(false) closes before
                    // the text call, so only the lookup sits in that group.
                    impl.startReplaceGroup(54305593)
                    val textStyle = impl.consume(TextComponents.localTextStyle) as TextStyleSpec
                    impl.end(false)
                    TextComponents.text(
                        label,
                        modifier,
                        0L,
                        0L,
                        0L,
                        TextAlignment(3),
                        0L,
                        2,
                        false,
                        1,
                        0,
                        textStyle,
                        impl,
                        0,
                        3072,
                        54780
                    )
                }
                Unit
            }

            // Context menu content
            1 -> {
                val scope = p1 as ContentScope
                val b = p2 as SlotComposer
                val invOne = (p3 as Number).toInt()
                val b1 = (invOne and 0x11) != 16
                val b2 = invOne and 1
                val impl = b as SlotComposerImpl
                // b1 is true unless the 0x11 bits equal 16, and b2 is the low bit. The composer
                // decides from both whether to run the body or skip to the group end.
                if (impl.shouldExecute(b2, b1)) {
                    // One ContextMenuSlots is created on first composition, stored in the
                    // remembered slot and reused on later passes.
                    var b3 = impl.rememberedValue()
                    if (b3 === ComposerEmpty.marker) {
                        b3 = ContextMenuSlots()
                        impl.updateRememberedValue(b3)
                    }
                    val b4 = b3 as ContextMenuSlots
                    val build = owner as (Any?) -> Any?
                    val colors = state as ContextMenuColors
                    // Items are cleared before the builder runs, so each pass rebuilds the list
                    // instead of adding to the previous one.
                    b4.items.clear()
                    build.invoke(b4)
                    b4.render(colors, impl, 0)
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }

            // Modifier driven by an animated offset
            2 -> {
                val p = p1 as Modifier
                val b8 = p2 as SlotComposer
                (p3 as Number).toInt()
                val b12 = b8 as SlotComposerImpl
                b12.startReplaceGroup(759876635)
                val target = owner as () -> Any?
                var b9 = b12.rememberedValue()
                val empty = ComposerEmpty.marker
                if (b9 === empty) {
                    // The derived state over the owner function is created once and reused on
                    // later passes.
                    b9 = ComposeFunctions.derivedState(target)
                    b12.updateRememberedValue(b9)
                }
                val b11 = b9 as StateProvider
                var b13 = b12.rememberedValue()
                if (b13 === empty) {
                    // The animation starts from the derived state's value at creation, taking its
                    // packed coordinates into a new PointValue.
                    val initial = PointValue((b11.value as PointValue).packed)
                    val converter = OffsetAnimationDefaults.converter
                    val threshold = PointValue(OffsetAnimationDefaults.threshold)
                    b13 = AnimatedValue(initial, converter, threshold, 8)
                    b12.updateRememberedValue(b13)
                }
                val b15 = b13 as AnimatedValue
                val animationChanged = b12.changedInstance(b15)
                var b17 = b12.rememberedValue()
                // The suspend task is rebuilt whenever a different AnimatedValue instance is seen.
                // It is launched as an effect keyed on Unit.
                if (animationChanged || b17 === empty) {
                    b17 = SuspendTask(b11, b15, null, 27)
                    b12.updateRememberedValue(b17)
                }
                ComposeFunctions.launchEffect(Unit, b17 as (Any?, Any?) -> Any?, b12)
                val b18 = b15.animationState
                val transform = state as (Any?) -> Any?
                val stateChanged = b12.changed(b18)
                var b20 = b12.rememberedValue()
                // MotionLambda wraps the animation state and is recreated when that state changes.
                // The state field, cast to a function, receives it and must return the Modifier
                // this branch yields.
                if (stateChanged || b20 === empty) {
                    b20 = MotionLambda(b18, 0)
                    b12.updateRememberedValue(b20)
                }
                val b21 = transform.invoke(b20 as () -> Any?) as Modifier
                b12.end(false)
                b21
            }

            // Pointer input tied to an interaction source
            3 -> {
                val s = p1 as Modifier
                val s2 = p2 as SlotComposer
                (p3 as Number).toInt()
                val g = state as InteractionEmitter
                val impl = s2 as SlotComposerImpl
                impl.startReplaceGroup(-102778667)
                var b30 = impl.rememberedValue()
                val empty = ComposerEmpty.marker
                // A coroutine scope is created once from the composer and reused; it is one of the
                // keys that rebuild the pointer handler.
                if (b30 === empty) {
                    b30 = ComposeFunctions.coroutineScope(impl)
                    impl.updateRememberedValue(b30)
                }
                val b32 = b30 as TaskScope
                var b33 = impl.rememberedValue()
                if (b33 === empty) {
                    // The mutable state starts as null and is passed to both the effect callback
                    // and the pointer handler, so they share it.
                    b33 = ComposeFunctions.mutableState(null)
                    impl.updateRememberedValue(b33)
                }
                val b34 = b33 as MutableStateHolder
                // The owner callback goes through updatedState, and the resulting holder is
                // another key for rebuilding the pointer handler.
                val b35 = ComposeFunctions.updatedState(owner as (Any?) -> Any?, impl)
                val sourceChanged = impl.changed(g)
                var b36 = impl.rememberedValue()
                // The effect callback is rebuilt when the interaction emitter changes, and the
                // disposable effect is keyed on the same emitter.
                if (sourceChanged || b36 === empty) {
                    b36 = EffectCallback(28, b34, g)
                    impl.updateRememberedValue(b36)
                }
                ComposeFunctions.disposableEffect(g, b36 as (Any?) -> Any?, impl)
                // Using or rather than || runs all three change checks on every pass. The handler
                // is rebuilt if the scope instance, the emitter or the updated callback changed.
                val b41 = impl.changedInstance(b32) or impl.changed(g) or impl.changed(b35)
                var b43 = impl.rememberedValue()
                if (b41 || b43 === empty) {
                    b43 = PointerHandler(b32, b34, g, b35)
                    impl.updateRememberedValue(b43)
                }
                val handler = b43 as PointerInputEventHandler
                // The pointer input starts from the Modifier companion, not from p1, and is keyed
                // by the emitter.
                val b44 = PointerInputModifiers.pointerInput(Modifier, g, handler)
                impl.end(false)
                b44
            }

            // Flow row content made of two parts
            else -> {
                val b0 = p1 as FlowRowLayoutScope
                val b1 = p2 as SlotComposer
                var b2 = (p3 as Number).toInt()
                // When neither bit 2 nor bit 4 is set, the scope's change status is added: 4 if it
                // changed, else 2.
                if ((b2 and 6) == 0) {
                    b2 = b2 or (if ((b1 as SlotComposerImpl).changed(b0)) 4 else 2)
                }
                // Example: a mask of 16 with an unchanged scope becomes 18, which matches the 0x13
                // test and can skip. If the blocks ran instead, they would get 18 and 0xe, which
                // is 2.
                if ((b2 and 0x13) == 18 && (b1 as SlotComposerImpl).isSkipping()) {
                    b1.skipToGroupEnd()
                } else {
                    val leading = owner as ComposableBlock
                    // Both blocks receive the same scope, composer and flag bits, with the leading
                    // block running first.
                    val flags = b2 and 0xe
                    leading.invoke(b0, b1, flags)
                    (state as ComposableBlock).invoke(b0, b1, flags)
                }
                Unit
            }
        }
    }
}
