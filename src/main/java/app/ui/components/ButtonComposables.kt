/*
 * Wraps button content in composition-local providers inside Compose restart groups. LeoButton
 * checks its eight arguments against the composer, then either skips or provides a minimum
 * touch-target size taken from the button size and runs ButtonBody inside a remembered composable
 * lambda. SizedContainer provides a ButtonSize through sharedDefaults around whatever content it
 * is given. Each function registers a restart lambda with its end-of-group scope so that
 * recomposition can call it again with the same arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.components

import androidx.compose.runtime.internal.ComposableLambda
import composables.ComposableLambdas
import defaults.DefaultLambda
import androidx.compose.ui.graphics.Shape
import interaction.MutableInteractionSource
import lambdas.ContentLambda
import layout.RowScope
import material.MinimumTouchTarget
import androidx.compose.runtime.Composer
import runtime.ComposerImpl
import runtime.DynamicProvidableCompositionLocal
import ea.LoweredComposeCalls
import androidx.compose.ui.Modifier
import unit.Dp

object ButtonComposables {

    // Carries the ButtonSize provided by SizedContainer down to nested content.
    val sharedDefaults: DynamicProvidableCompositionLocal = DynamicProvidableCompositionLocal(DefaultLambda(18))

    fun LeoButton(
        onClick: () -> Unit,
        modifier: Modifier?,
        size: ButtonSize,
        shape: Shape,
        colors: ButtonColors,
        state: ButtonState,
        interactionSource: MutableInteractionSource?,
        content: (RowScope, Composer, Int) -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        val impl = composer as ComposerImpl
        // The group key is fixed, so the runtime can match this group across recompositions and
        // keep its remembered state.
        impl.startRestartGroup(-2056416998)
        // Each pair of bits in `changed` tells whether an argument is already known; unknown ones are compared here.
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (impl.changedInstance(onClick)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (impl.changed(modifier)) 32 else 16
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or if (impl.changed(size)) 256 else 128
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or if (impl.changed(shape)) 2048 else 1024
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or if (impl.changed(colors)) 16384 else 8192
        }
        if ((0x30000 and changed) == 0) {
            // State uses an equality comparison when bit 0x40000 of changed is clear and an
            // instance comparison when that bit is set.
            val stateChanged = if ((0x40000 and changed) == 0) impl.changed(state) else impl.changedInstance(state)
            dirty = dirty or if (stateChanged) 131072 else 65536
        }
        if ((0x180000 and changed) == 0) {
            dirty = dirty or if (impl.changed(interactionSource)) 1048576 else 524288
        }
        if ((0xc00000 and changed) == 0) {
            dirty = dirty or if (impl.changedInstance(content)) 8388608 else 4194304
        }
        // The mask keeps bit 0 and the low "same" bit of every argument slot. 4793490 is 0x492492,
        // the value when all eight arguments are marked unchanged (2, 16, 128, ... 4194304) and
        // bit 0 is clear. That is the only case in which skipping is offered.
        if (impl.shouldExecute((0x492493 and dirty) != 4793490, dirty and 1)) {
            val minimumSizeLocal = MinimumTouchTarget.local
            // The size's minimumButtonSize becomes the MinimumTouchTarget value for everything
            // ButtonBody composes.
            val minimumSize = size.minimumButtonSize
            LoweredComposeCalls.provideLocal(
                minimumSizeLocal.provides(Dp(minimumSize)),
                ComposableLambdas.rememberComposableLambda(
                    -196172326,
                    ButtonBody(size, modifier, state, colors, onClick, shape, interactionSource, content),
                    impl
                ),
                impl,
                56
            )
        } else {
            impl.skipToGroupEnd()
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            // The restart lambda is given the caller's changed bits rather than dirty, along with
            // every original argument.
            scope.block = ButtonRestartLambda(onClick, modifier, size, shape, colors, state, interactionSource, content, changed, 0)
        }
    }

    fun SizedContainer(size: ButtonSize, content: ComposableLambda, composer: Composer, changed: Int) {
        val impl = composer as ComposerImpl
        impl.startRestartGroup(1006884063)
        // Only size is compared here; the bits for content come straight from the caller's
        // changed.
        val dirty = (if (impl.changed(size)) 4 else 2) or changed
        // 0x13 keeps bit 0, the size slot's "same" bit (2) and bit 16. Skipping is offered only
        // when these read exactly 18: changed 16 with an unchanged size gives dirty 2 | 16 = 18.
        if (impl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            LoweredComposeCalls.provideLocal(sharedDefaults.provides(size), content, impl, 56)
        } else {
            impl.skipToGroupEnd()
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            // On recomposition the scope re-runs ContentLambda with the same size, content and
            // caller bits.
            scope.block = ContentLambda(size, content, changed, 4)
        }
    }
}
