/*
 * Serves as the decoration-box lambda for a text field. Given the inner text field, it wraps it in
 * TextFieldDefaults.decorationBox with the stored label, icons, colours, padding and interaction
 * source. It adds a small radius shape and a remembered container built from the colours and
 * state. The inner text field is the only argument checked for change; every other input is fixed
 * when the decorator is constructed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.components

import androidx.compose.runtime.internal.ComposableLambda
import composables.ComposableLambdas
import app.designsystem.state.Spacing
import app.ui5.SpacingSizeShapes as Radii
import input.VisualTransformation
import lambdas.ContentLambda
import layout.PaddingValues
import app.data.remote.TextFieldColors
import material.TextFieldDefaults
import androidx.compose.runtime.Composer
import runtime.ComposerImpl
import runtime.StateHolder
import source.InteractionSource

class TextFieldDecorator(
    val label: String,
    val visualTransformation: VisualTransformation,
    val interactionSource: InteractionSource,
    val labelContent: ComposableLambda,
    val placeholder: ComposableLambda,
    val leadingIcon: (Composer, Int) -> Unit,
    val trailingIcon: (Composer, Int) -> Unit,
    val colors: TextFieldColors,
    val contentPadding: PaddingValues,
    val state: StateHolder,
) : ((Composer, Int) -> Unit, Composer, Int) -> Unit {

    override fun invoke(innerTextField: (Composer, Int) -> Unit, composer: Composer, changed: Int) {
        var dirty = changed
        if ((dirty and 6) == 0) {
            // innerTextField is compared by instance only when its slot in changed is still
            // unknown.
            dirty = dirty or if ((composer as ComposerImpl).changedInstance(innerTextField)) 4 else 2
        }
        // Skipping is offered only when bit 0 is clear and the bits masked by 0x13 read exactly 18
        // (0x12).
        val shouldExecute = (dirty and 0x13) != 18
        val flags = dirty and 1
        val impl = composer as ComposerImpl
        if (impl.shouldExecute(flags, shouldExecute)) {
            val shape = Radii.shapeFor(Spacing.Small, "radius")
            val colors = this.colors
            // Remembered under a fixed key, so the container lambda keeps its identity across
            // recompositions.
            val container = ComposableLambdas.rememberComposableLambda(1843327352, ContentLambda(8, colors, state), impl)
            TextFieldDefaults.decorationBox(
                label,
                innerTextField,
                false,
                visualTransformation,
                interactionSource,
                false,
                labelContent,
                placeholder,
                leadingIcon,
                trailingIcon,
                shape,
                colors,
                contentPadding,
                container,
                impl,
                (dirty shl 3) and 0x70 or 0x30d80,
                113246208,
                0
            )
        } else {
            impl.skipToGroupEnd()
        }
    }
}
