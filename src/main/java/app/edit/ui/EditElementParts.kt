/*
 * The pieces of the element editor that EditElementScreens lays out (the compiled screen's
 * EditElementComposable draws the same): EditorFrame pads and scrolls the fields, EditorSheet puts
 * the title and a close button above them on compact windows, and EditElementBody draws the fields:
 * the element's name with a pen button that picks another element, the incompatibility warning,
 * the strength slider, the element's image (the app logo without one) with a Delete button over
 * its corner and, on wide windows, a Done button that closes the editor.
 */
package app.edit.ui

import ai.leonardo.leonardo.R
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.designsystem.state.Dimens
import app.designsystem.state.SpacerLarge
import app.designsystem.state.SpacerMedium
import app.designsystem.state.SpacerSmall
import app.designsystem.state.spacerXSmall
import app.theme.AppTheme
import app.ui.components.AppButton
import app.ui.components.AppIcon
import app.ui.components.ButtonVariant
import coil3.compose.AsyncImage

/** [content] in a column that scrolls, padded by [config] (none when null) and the screen margin. */
@Composable
fun EditorFrame(config: PaddingValues?, content: @Composable ColumnScope.() -> Unit) {
    Column(
        Modifier.padding(config ?: PaddingValues()).padding(horizontal = Dimens.medium).verticalScroll(rememberScrollState()),
        content = content,
    )
}

/** The compact windows' header: [title] with a close button that runs [onClose], then [content]. */
@Composable
fun EditorSheet(title: String, onClose: () -> Unit, content: @Composable () -> Unit) {
    Column {
        Row(Modifier.padding(horizontal = Dimens.medium), verticalAlignment = Alignment.CenterVertically) {
            Text(title, Modifier.weight(1f), style = AppTheme.typography.heading.small.medium, color = AppTheme.colors.text.primary)
            IconButton(onClick = onClose) {
                AppIcon(R.drawable.ic_cancel_01, AppTheme.colors.text.primary, stringResource(R.string.general_close))
            }
        }
        content()
    }
}

/**
 * The editor's fields for [content]; each control sends its event to [onEvent]. The Done button
 * shows only when [isCompact] is false, as the compact header has its own close button.
 */
@Composable
fun EditElementBody(content: Content, onEvent: (EditElementUiEvent) -> Unit, isCompact: Boolean) {
    spacerXSmall()
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(content.elementName, Modifier.weight(1f), style = AppTheme.typography.body.medium.regular, color = AppTheme.colors.text.primary)
        IconButton(onClick = { onEvent(OnSelectElementClicked) }, Modifier.clip(CircleShape)) {
            AppIcon(R.drawable.ic_pen_01, AppTheme.colors.text.primary, stringResource(R.string.edit_element_title))
        }
    }
    spacerXSmall()
    content.incompatibilityWarning?.let { warning ->
        Text(warning.resolveComposable(), style = AppTheme.typography.body.small.regular, color = AppTheme.colors.text.secondary)
        SpacerMedium()
    }
    content.elementStrength?.let { strength ->
        Text(stringResource(R.string.edit_element_strength), style = AppTheme.typography.body.small.regular, color = AppTheme.colors.text.primary)
        Slider(
            value = strength.value,
            onValueChange = { value -> onEvent(OnSliderChanged(value)) },
            valueRange = strength.min..strength.max,
            steps = strength.steps,
        )
    }
    val imageShape = RoundedCornerShape(Dimens.small)
    Box(Modifier.size(228.dp).clip(imageShape).border(1.dp, AppTheme.colors.border.primary, imageShape)) {
        AsyncImage(
            model = content.imageUrl?.takeIf { it.isNotBlank() } ?: R.drawable.ic_logo,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
        AppButton(
            modifier = Modifier.align(Alignment.BottomEnd).padding(end = Dimens.small, bottom = Dimens.medium),
            shape = RoundedCornerShape(6.dp),
            variant = ButtonVariant.Secondary,
            onClick = { onEvent(OnDeleteClicked) },
        ) {
            AppIcon(R.drawable.ic_image_add_01_filled, AppTheme.colors.text.primary, null)
            Text(stringResource(R.string.delete_guidance_button))
        }
    }
    spacerXSmall()
    if (!isCompact) {
        HorizontalDivider(color = AppTheme.colors.border.primary)
        SpacerSmall()
        Row {
            Spacer(Modifier.weight(1f))
            AppButton(variant = ButtonVariant.Primary, onClick = { onEvent(ElementsRefreshRequested) }) {
                Text(stringResource(R.string.general_done))
            }
            SpacerLarge()
        }
    }
    SpacerSmall()
}
