package app.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/** Content of the glass button: shows its label. */
fun leoGlassButtonContent(
    enabled: Boolean,
    textRes: Int,
    label: String?,
    contentDescription: String?,
): @Composable RowScope.() -> Unit = {
    showOptionalLabel(enabled, textRes, label, contentDescription)
}
