/*
 * The design system's info tooltip under the name the More screen calls: an information icon that
 * shows [text] in a plain Material 3 tooltip when tapped.
 */
package app.ui.components

import ai.leonardo.leonardo.R
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import kotlinx.coroutines.launch

/**
 * An information icon [iconSize] dp square; tapping it shows [text] in a tooltip, which a tap
 * outside dismisses.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InfoTooltip(
    text: String,
    modifier: Modifier = Modifier,
    iconSize: Int = 16,
) {
    val tooltipState = rememberTooltipState(isPersistent = true)
    val scope = rememberCoroutineScope()
    TooltipBox(
        positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(),
        tooltip = { PlainTooltip { Text(text) } },
        state = tooltipState,
        modifier = modifier,
    ) {
        AppIcon(
            R.drawable.ic_information_circle,
            AppTheme.colors.text.secondary,
            text,
            Modifier
                .size(iconSize.dp)
                .clickable { scope.launch { tooltipState.show() } },
        )
    }
}
