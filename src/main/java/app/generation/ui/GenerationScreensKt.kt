/*
 * Compose pieces for the generation screens: a remote brand logo badge, a labelled date divider,
 * two alert dialogs, a private mode switch row and a remaining-tokens label. Apart from the logo's
 * image-loading state, none of them keeps its own state. Values come in as parameters and user
 * actions go out through the callbacks passed in, so the caller owns every flag and decides what
 * confirm, dismiss, toggle or click does. Both dialogs are built on AppAlertDialog, and text comes
 * either from UiText values or from string resources read during composition.
 */
package app.generation.ui

import ai.leonardo.leonardo.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import app.generation2.GeneratedImageVariation
import app.generation2.Generation
import app.generation.model.VariationPriorityComparator
import app.generation.model.VariationSource
import app.generation.model.VariationType
import app.theme.AppTheme
import app.theme.colors
import app.theme.typography
import app.ui.common.AppAlertDialog
import locals.WindowLocals.LocalWindowSizeClass
import app.ui.common.TitleWithTooltip
import app.ui3.UiText
import app.ui.common.formatSeconds
import app.ui.common.gridColumns
import app.ui.common.pxToDp
import app.ui.components.AppIcon
import app.ui.components.AppSwitch
import app.ui.components.AppText
import app.ui.components.CornerBadge
import app.ui.components.GenerationImage
import app.ui.components.PremiumBadge
import app.ui.components.VideoPlayer
import app.ui.tokens.Radius
import app.designsystem.Spacing
import app.ui.design.spacerXSmall
import app.ui.design.spacerXXSmall
import app.ui.modifier.clipRadius
import coil3.compose.AsyncImagePainter
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest

    /**
     * Small brand logo loaded from [url]; nothing is shown when loading fails.
     */
    @Composable
    fun BrandLogoBadge(
        url: String,
        modifier: Modifier = Modifier,
    ) {
        // The dp size is converted to whole pixels so the loader decodes the image at the badge's
        // own size rather than at its full resolution.
        val sizePx = with(LocalDensity.current) { BrandLogoBadgeSize.roundToPx() }
        val request = ImageRequest.Builder(LocalContext.current)
            .size(sizePx, sizePx)
            .data(url)
            .build()
        // The same scale is given to the painter and to Image so that the size the painter
        // resolves matches the way the image is drawn.
        val contentScale = ContentScale.Fit
        val painter = rememberAsyncImagePainter(model = request, contentScale = contentScale)
        // Collecting the painter state as Compose state makes this function recompose as loading
        // moves through its states, so a failure noticed after the first frame still reaches the
        // early return below.
        val state = painter.state.collectAsState().value
        // On error nothing is emitted, not even an empty sized box, so the slot collapses and the
        // caller's modifier is not applied. While the image is still loading, the Image below
        // already takes the full badge size.
        if (state is AsyncImagePainter.State.Error) {
            return
        }
        Image(
            painter = painter,
            contentDescription = null,
            modifier = modifier.size(BrandLogoBadgeSize).clipRadius(Radius.XSmall, "radius"),
            contentScale = contentScale,
        )
    }

    /**
     * Centered date label between two horizontal dividers.
     */
    @Composable
    fun DateDivider(
        title: UiText,
    ) {
        // The full-width Box gives the narrower Row a parent to be centered in.
        Box(modifier = Modifier.fillMaxWidth()) {
            // The row takes 80% of the width; on a 400dp screen it is 320dp wide, leaving 40dp on
            // each side.
            Row(
                modifier = Modifier.fillMaxWidth(0.8f).align(Alignment.Center),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Both dividers have weight 1f, so they split whatever width the label leaves over
                // equally, and the label stays centered however long it is.
                HorizontalDivider(modifier = Modifier.weight(1f), color = AppTheme.colors.border.subtle)
                val titleString = title.toComposeText()
                AppText(
                    titleString,
                    AppTheme.typography.body.small.regular,
                    AppTheme.colors.content.tertiary,
                    Modifier.padding(horizontal = Spacing.medium),
                    TextAlign.Center,
                )
                HorizontalDivider(modifier = Modifier.weight(1f), color = AppTheme.colors.border.subtle)
            }
        }
    }

    /**
     * Confirmation dialog for deleting a generation.
     */
    @Composable
    fun DeleteGenerationDialog(
        title: UiText,
        body: UiText,
        generationId: String,
        modifier: Modifier = Modifier,
        confirm: UiText? = null,
        onDismiss: () -> Unit,
        onConfirm: (String) -> Unit,
    ) {
        // Confirm calls onConfirm with the id first and then onDismiss, so the caller receives the
        // id before being told to close and does not need to close the dialog itself. Cancel and
        // an outside dismissal only call onDismiss.
        AppAlertDialog(
            iconResId = R.drawable.ic_delete_02,
            title = { Text(title.toComposeText()) },
            text = { Text(body.toComposeText()) },
            confirmButton = {
                TextButton(
                    onClick = {
                        onConfirm(generationId)
                        onDismiss()
                    },
                ) {
                    // With no custom confirm text, the platform's standard OK string is used.
                    Text(confirm?.toComposeText() ?: stringResource(android.R.string.ok))
                }
            },
            dismissButton = {
                TextButton(onClick = onDismiss) {
                    Text(stringResource(android.R.string.cancel))
                }
            },
            onDismissRequest = { onDismiss() },
            modifier = modifier,
        )
    }

    /**
     * Dialog shown when a user is scheduled to downgrade.
     */
    @Composable
    fun PendingDowngradeDialog(
        planFrom: String,
        startingDate: String,
        onDismiss: () -> Unit,
        modifier: Modifier = Modifier,
        properties: DialogProperties = DialogProperties(),
    ) {
        // There is only a single button, and both it and an outside dismissal call onDismiss.
        // planFrom and startingDate fill the text resource's arguments in that order. The caller's
        // DialogProperties are passed through unchanged.
        AppAlertDialog(
            iconResId = R.drawable.ic_user_settings_04,
            title = { Text(stringResource(R.string.pending_downgrade_title)) },
            properties = properties,
            text = { Text(stringResource(R.string.pending_downgrade_text, planFrom, startingDate)) },
            confirmButton = {
                TextButton(onClick = onDismiss) {
                    Text(stringResource(android.R.string.ok))
                }
            },
            dismissButton = null,
            onDismissRequest = onDismiss,
            modifier = modifier,
        )
    }

    /**
     * Row with the private mode title, tooltip and switch.
     */
    @Composable
    fun PrivateMode(
        isSubscribed: Boolean,
        checked: Boolean,
        onCheckedChange: (Boolean) -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean,
        title: String? = null,
        tooltip: String? = null,
    ) {
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null title or tooltip falls back to the default private mode strings.
            TitleWithTooltip(
                title ?: stringResource(R.string.private_mode_text_title),
                tooltip ?: stringResource(R.string.private_mode_text_tooltip),
            )
            // The weighted spacer pushes the badge and the switch to the trailing edge.
            Spacer(Modifier.weight(1f))
            // The premium badge depends only on isSubscribed. Whether the switch can be used is
            // controlled separately by enabled.
            if (!isSubscribed) {
                PremiumBadge(showLabel = false)
                spacerXSmall()
            }
            // The switch is controlled: it shows the checked value it is given, so it only moves
            // if the caller updates that value in onCheckedChange.
            AppSwitch(
                checked = checked,
                onCheckedChange = onCheckedChange,
                enabled = enabled,
            )
        }
    }

    /**
     * Simple text displaying the number of remaining tokens.
     */
    @Composable
    fun RemainingTokensText(
        modifier: Modifier = Modifier,
        usableTokens: String,
        onClick: (() -> Unit)? = null,
    ) {
        // Only when onClick is given does the row become clickable, and it is then enlarged to at
        // least the minimum interactive size. Without onClick it stays at its natural size and
        // ignores touches.
        val clickModifier = if (onClick != null) {
            modifier
                .clickable(onClick = { onClick() })
                .minimumInteractiveComponentSize()
        } else {
            modifier
        }

        Row(
            modifier = clickModifier,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon has no content description because the token count text next to it carries
            // the meaning.
            AppIcon(
                R.drawable.ic_tokens,
                AppTheme.colors.content.token.icon.base,
                null,
                Modifier.size(20.dp),
            )
            spacerXXSmall()
            // usableTokens is shown exactly as given; any number formatting must happen in the
            // caller.
            AppText(
                usableTokens,
                AppTheme.typography.body.small.medium,
                AppTheme.colors.content.primary,
            )
        }
    }
