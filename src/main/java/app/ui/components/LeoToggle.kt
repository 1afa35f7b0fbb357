/*
 * The design system's two-option toggle under the name and parameter names the subscription
 * screen calls it by; the switch itself is textSwitch (TextSwitch.kt).
 */
package app.ui.components

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/**
 * A switch between the two labels of [options], with [selected] highlighted; tapping a label
 * reports it to [onSelect].
 */
@Composable
fun LeoToggle(
    options: Pair<String, String>,
    selected: String,
    onSelect: (String) -> Unit,
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(6),
) {
    textSwitch(
        options = options,
        modifier = modifier,
        selectedOption = selected,
        onOptionSelected = onSelect,
        shape = shape,
    )
}
