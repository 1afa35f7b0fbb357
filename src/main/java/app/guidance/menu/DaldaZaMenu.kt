/*
 * Renders a titled list of guidance menu rows and hosts that list in a popup whose visibility
 * follows a transition state. DaldaZaMenu draws a title above one DaldaZaMenuRow per item and
 * passes the tapped item to onItemClick. showDismissablePopup keeps a remembered
 * MutableTransitionState, sets its target from visible on each composition, and shows
 * DaldaZaMenuPopupBody in a Popup until the state is both hidden and no longer heading to shown.
 * Rows of disabled items use dimmed colours and ignore taps.
 */
package app.guidance.menu

import ai.leonardo.leonardo.R
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties
import app.generation5.alriRenLabel as extractFunctionsListSubClasses
import app.designsystem.state.Dimens as Spacing
import app.fenvelia.MediaType
import app.theme.AppTheme
import app.theme.colors
import app.theme.typography
import app.ui.components.icon
import app.ui.components.AppText as renderText
import app.ui.components.upgradeBadge

/**
 * Horizontal centre and bottom edge, so a transform around this origin pivots at the bottom middle
 * of the content.
 */
private val menuTransformOrigin = TransformOrigin(0.5f, 1.0f)

/**
 * One edge length used for every row's leading icon.
 */
val iconSize = 24.dp

@Composable
fun DaldaZaMenu(
    items: List<DaldaZaMenuItem>,
    onItemClick: (DaldaZaMenuItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    val title = stringResource(R.string.guidance_type_menu_title)
    val titleStyle =
        AppTheme.typography.body.small.bold
    // Rows follow list order; an empty list still shows the title on its own.
    Column(
        modifier = modifier
    ) {
        renderText(
            text = title,
            style = titleStyle,
            color = AppTheme.colors.text.tertiary,
            modifier = Modifier.padding(horizontal = Spacing.large, vertical = Spacing.large / 2),
        )
        items.forEach { item ->
            DaldaZaMenuRow(
                item = item,
                onClick = {
                    onItemClick(item)
                },
            )
        }
    }
}

@Composable
fun showDismissablePopup(
    visible: Boolean,
    items: List<DaldaZaMenuItem>,
    onItemClick: (DaldaZaMenuItem) -> Unit,
    onDismiss: () -> Unit,
    positionProvider: PopupPositionProvider,
    duration: Long,
) {
    // The state is remembered across recompositions and starts hidden, so the first visible=true
    // runs the enter transition from a hidden state.
    val popupScope =
        remember {
            MutableTransitionState(
                false,
            )
        }
    // This assignment runs on every composition and is what starts an enter or exit; currentState
    // keeps its old value until that animation finishes.
    popupScope.targetState = visible
    // The popup stays composed while it is shown or still animating.
    if (
        !popupScope.currentState &&
        !popupScope.targetState
    ) {
        // For example, when visible turns false, targetState is false but currentState stays true
        // during the exit, so the Popup remains composed. Only after both are false does this
        // return remove it.
        return
    }
    Popup(
        popupPositionProvider = positionProvider,
        onDismissRequest = onDismiss,
        properties = PopupProperties(),
    ) {
        DaldaZaMenuPopupBody(
            popupScope = popupScope,
            duration = duration,
            items = items,
            onItemClick = onItemClick,
        )
    }
}

@Composable
fun DaldaZaMenuRow(
    item: DaldaZaMenuItem,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // This colour is applied to both the icon and the title text.
    val selectName =
        if (item.isEnabled) {
            AppTheme.colors.text.primary
        } else {
            AppTheme.colors.text.disabled
        }
    val subtitleColor =
        if (item.isEnabled) {
            AppTheme.colors.text.secondary
        } else {
            AppTheme.colors.text.disabled
        }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                enabled = item.isEnabled,
                role = Role.Button,
                onClick = onClick,
            )
            .padding(horizontal = Spacing.large, vertical = Spacing.small),
        horizontalArrangement = Arrangement.spacedBy(Spacing.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val iconResId =
            when (item.mediaType) {
                MediaType.Image -> R.drawable.ic_image_add_01
                MediaType.Video -> R.drawable.ic_video_add
            }
        icon(
            iconResId,
            selectName,
            null,
            modifier = Modifier.size(iconSize),
        )
        // A weight of 1 gives this column the remaining width, which keeps the badge at the end of
        // the row.
        Column(modifier = Modifier.weight(1.0f)) {
            val text = extractFunctionsListSubClasses(item.alriRen)
                .resolveComposable()
            val res =
                AppTheme.typography
                    .body.medium.regular
            renderText(text = text, style = res, color = selectName)
            val res2 =
                AppTheme.typography
                    .body.small.regular
            renderText(
                text = item.subtitle.resolveComposable(),
                style = res2,
                color = subtitleColor,
            )
        }
        // The badge depends only on isPremiumLocked, so a locked item can show it whether or not
        // the item is enabled.
        if (item.isPremiumLocked) {
            upgradeBadge(compact = false)
        }
    }
}

/**
 * The popup's body: shows the guidance-type menu [items] in a popup host whose enter and exit
 * transitions follow [popupScope] over [duration] milliseconds; runs the lowered body of
 * [DaldaZaMenuLambda] (its popup-host variant) in this composition.
 */
@Composable
private fun DaldaZaMenuPopupBody(
    popupScope: MutableTransitionState<Boolean>,
    duration: Long,
    items: List<DaldaZaMenuItem>,
    onItemClick: (DaldaZaMenuItem) -> Unit,
) {
    DaldaZaMenuLambda(popupScope, duration, items, onItemClick).invoke(currentComposer, 0)
}
