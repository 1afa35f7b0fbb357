/*
 * The image-generation screen's (app.generation.GenerateScreenKt) warning that added elements don't
 * fit the settings, naming them; written plainly on Material 3 from the screen's call.
 */
package app.generate.settings

import ai.leonardo.leonardo.R
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import garvinia.ItemSpec

/**
 * While [elements] is set, a warning that these added elements don't fit the current settings,
 * naming them, with a button that calls [onDismiss].
 */
@Composable
fun IncompatibleElementsWarning(elements: List<ItemSpec>?, onDismiss: () -> Unit) {
    if (elements == null) return
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(painterResource(R.drawable.ic_alert_02_filled), null, tint = MaterialTheme.colorScheme.error)
        Spacer(Modifier.width(8.dp))
        Text(
            stringResource(R.string.generate_settings_elements_incompatible_warning) +
                elements.joinToString(prefix = " ", separator = ", ") { it.title },
            Modifier.weight(1f),
            style = MaterialTheme.typography.bodySmall,
        )
        TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.ok)) }
    }
}
