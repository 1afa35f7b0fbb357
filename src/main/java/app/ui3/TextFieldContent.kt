/*
 * Supplies the decoration for a text field by taking the inner field content and passing it, along
 * with the placeholder, the field text, colours, enabled and error flags, a small-radius shape and
 * padding, to TextFieldDecorator.decorationBox. It keeps no state beyond its constructor values
 * and reads the current text from state on each call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui3

import androidx.compose.runtime.Composer
import app.data.remote.TextFieldColors
import app.data.remote.TextFieldDecorator
import app.events.SharedEventSource
import app.designsystem.state.DefaultFieldState
import app.designsystem.state.Spacing
import app.util3.Helpers
import ea.*

class TextFieldContent(val state: DefaultFieldState, val enabled: Boolean, val colors: SharedEventSource, val isError: Boolean, val textStyle: TextFieldColors, val singleLine: Boolean, val placeholder: Function2<Any?, Any?, Any?>) : Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit> {
    // When the bits under mask 6 are clear, the content's change status is added: 4 if
    // changedInstance reports a change, 2 otherwise. For example, p3 = 0 with unchanged content
    // gives 2, and 2 and 0x13 is not 18, so the body runs. Both slots share one class and are told
    // apart by the last argument: 0 for the inner field, 1 for the placeholder.
    override fun invoke(p1: Function2<Composer, Int, Unit>, p2: Composer, p3: Int): Unit { var changed = p3; if ((changed and 6) == 0) changed = changed or (if ((p2 as n9.s_2).changedInstance(p1)) 4 else 2); val impl = p2 as n9.s_2; if (impl.shouldExecute((changed and 0x13) != 18, changed and 1)) { val fieldState = this.state; val value = fieldState.text; val shape = Helpers.resolveSourceDescriptor(Spacing.Small, "radius"); val innerPadding = androidx.compose.foundation.layout.a_2.a(3, 0.0f); val innerField = v9.h_2.d(786067126, StrippedFieldSlot(fieldState, singleLine, p1, 0), impl); val placeholderSlot = v9.h_2.d(1099779983, StrippedFieldSlot(fieldState, isError, placeholder, 1), impl); TextFieldDecorator.decorationBox(value, innerField, enabled, nb.f0_2.a, colors, isError, null, placeholderSlot, null, null, shape, textStyle, innerPadding, null, impl, 918774192, 102239670, 131072) } else impl.skipToGroupEnd() }
}
