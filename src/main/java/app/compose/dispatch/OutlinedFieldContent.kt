/*
 * Builds the decoration of an outlined text field from a state holder. Given the inner text field,
 * it wraps that field and the label into remembered slot lambdas. It then passes them to
 * Material3's outlined DecorationBox along with the field's text, the colours and a small rounded
 * shape.
 */
package app.compose.dispatch

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.text.input.VisualTransformation

class OutlinedFieldContent(
    val fieldState: TextFieldState,
    val enabled: Boolean,
    val textStyle: InteractionSource,
    val singleLine: Boolean,
    val colors: TextFieldColors,
    val isError: Boolean,
    val label: Function2<Composer, Int, Unit>
) : Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit> {
  /**
   * isError reaches only the inner-field slot, while singleLine goes both to the box and to the
   * label slot. PaddingValues() is zero on every side, so the box adds no inner padding around the
   * field.
   */
  override fun invoke(innerTextField: Function2<Composer, Int, Unit>, p2: Composer, p3: Int) {
    // Slot variant 0 wraps the inner text field, variant 1 renders the label slot
    OutlinedTextFieldDefaults.DecorationBox(fieldState.text,
        rememberComposableLambda(786067126, true, FieldSlotContent(fieldState, isError, innerTextField, 0)),
        enabled,
        VisualTransformation.None,
        textStyle,
        singleLine,
        null,
        rememberComposableLambda(1099779983, true, FieldSlotContent(fieldState, singleLine, label, 1)),
        null,
        null,
        roundedShape(CornerRadius.Small),
        colors,
        PaddingValues(),
        null)
  }
}
