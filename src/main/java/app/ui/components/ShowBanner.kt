/*
 * An in-page banner: an icon and an annotated message on a tinted card, with its actions (text
 * buttons and a close button) along the end.
 */
package app.ui.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * Shows [text] (its icon, then its message) with [actions] after it: each [SecondaryAction] as a
 * text button, each [DismissAction] as a close button; other actions are not drawn here.
 */
@Composable
fun showBanner(
    text: AnnotatedText,
    modifier: Modifier = Modifier,
    actions: List<BannerAction> = emptyList(),
) {
    Surface(
        modifier = modifier,
        shape = MaterialTheme.shapes.small,
        color = MaterialTheme.colorScheme.surfaceVariant,
    ) {
        Row(modifier = Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            text.iconRes?.let {
                Icon(painterResource(it), contentDescription = null)
                Spacer(Modifier.width(8.dp))
            }
            Text(text.text, modifier = Modifier.weight(1f))
            for (action in actions) {
                when (action) {
                    is SecondaryAction -> TextButton(onClick = action.onClick) { Text(action.text) }
                    is DismissAction -> IconButton(onClick = action.onClick) {
                        Icon(Icons.Filled.Close, contentDescription = null)
                    }
                }
            }
        }
    }
}
