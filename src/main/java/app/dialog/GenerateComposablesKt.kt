/*
 * Provides Compose UI pieces for a generation screen: confirmation and notice dialogs, a style
 * picker sheet, selector and overflow dropdowns, promo, info, guidance, failure and note banners,
 * upload thumbnails, a negative-prompt field, and a paged grid of past generations. Most pieces
 * keep no state beyond menu flags or animation state. They read values from passed state objects
 * and report user actions upward through callbacks, mostly CommonContentEvents or
 * MoreDropDownEvents, leaving changes to the caller. GenerateHeader stacks several of these into
 * one column. RecentGenerationsGrid reports its item width, asks for more data at the end of a
 * drag, and scrolls to the top on request, sending an event each time so the caller can update its
 * state.
 */
@file:JvmName("GenerateComposablesKt")

package app.dialog

import app.designsystem.state.SpacerSmall as SmallSpacer
import app.designsystem.state.Dimens as Spacing
import locals.WindowLocals.LocalWindowSizeClass
import locals.isExpanded
import locals.isMediumWidth
import ai.leonardo.leonardo.R
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandIn
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImagePainter
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest

/**
 * Shows a reset confirmation whose checkbox lets the user widen the reset to all settings. The
 * checked value reaches onResetDialogConfirmed only when the reset button is pressed.
 */
@Composable
fun ResetToDefaultsDialog(
    onDialogDismissed: () -> Unit,
    onResetDialogConfirmed: (Boolean) -> Unit,
) {
    // Held with remember, not rememberSaveable, so the box starts unchecked each time the dialog
    // enters composition and is lost on a configuration change.
    var resetAllSettings by remember { mutableStateOf(false) }
    // The reset button, the cancel button and an outside dismissal all call onDialogDismissed. The
    // reset button calls it before onResetDialogConfirmed, so the caller hides the dialog first
    // and then receives the checkbox value. For example, it receives false when the box was never
    // touched.
    AppDialog(
        iconRes = R.drawable.ic_repeat_02,
        title = {
            Text(
                text = stringResource(R.string.generate_reset_to_defaults_dialog_title),
                style = LocalTypography.current.displayTitle.medium.semiBold
            )
        },
        text = {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Toggling only updates the local flag; nothing is reported upward until the reset
                // is confirmed.
                Checkbox(
                    checked = resetAllSettings,
                    onCheckedChange = { resetAllSettings = it }
                )
                Text(
                    text = stringResource(R.string.generate_reset_to_defaults_dialog_body),
                    style = LocalTypography.current.body.medium.regular
                )
            }
        },
        confirmButton = {
            TextButton(
                onClick = {
                    onDialogDismissed()
                    onResetDialogConfirmed(resetAllSettings)
                },
            ) {
                Text(text = stringResource(R.string.generate_reset_to_defaults_dialog_reset))
            }
        },
        dismissButton = {
            TextButton(
                onClick = {
                    onDialogDismissed()
                },
            ) {
                Text(text = stringResource(R.string.generate_reset_to_defaults_dialog_cancel))
            }
        },
        onDismissRequest = {
            onDialogDismissed()
        },
        modifier = Modifier,
    )
}

/**
 * Keeps a modal bottom sheet of styles in step with the isVisible flag, so the sheet plays its
 * show and hide animations instead of appearing or vanishing at once.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StylesBottomSheet(
    isVisible: Boolean,
    styles: List<ImageGenerationStyle?>,
    selectedStyle: ImageGenerationStyle?,
    onDismissRequest: () -> Unit,
    onStyleSelected: (ImageGenerationStyle?) -> Unit,
) {
    // Remembered above the early return, so the same sheet state survives the frames in which the
    // sheet is closing. skipPartiallyExpanded makes show() open the sheet fully.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Stays composed while the sheet is still animating out
    if (!isVisible && !sheetState.isVisible) return

    // When isVisible turns false, the sheet is still visible, so composition continues and this
    // effect restarts and calls hide(). Once hiding ends, sheetState.isVisible is false and the
    // next pass returns early. When isVisible turns true on a hidden sheet, composition proceeds
    // and show() runs.
    LaunchedEffect(isVisible) {
        if (isVisible) sheetState.show() else sheetState.hide()
    }
    // The sheet's dismiss request goes straight to the caller; this function hides the sheet only
    // when isVisible changes to false.
    AppBottomSheet(
        sheetState = sheetState,
        onDismissRequest = onDismissRequest,
    ) {
        StylesBottomSheetContent(
            styles = styles,
            selected = selectedStyle,
            onClick = onStyleSelected,
        )
    }
}

/**
 * Emits a title, a spacer and a lazy list with no wrapping layout, so how they stack comes from
 * whatever layout calls it.
 */
@Composable
fun StylesBottomSheetContent(
    styles: List<ImageGenerationStyle?>,
    selected: ImageGenerationStyle?,
    onClick: (ImageGenerationStyle?) -> Unit,
) {
    AppText(
        text = stringResource(R.string.generate_styles_title),
        style = LocalTypography.current.body.xLarge.semiBold,
        color = LocalColorScheme.current.text.textOnNeutralCanvas,
        modifier = Modifier.padding(horizontal = Spacing.large),
    )
    MediumSpacer()
    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(
            start = Spacing.large,
            end = Spacing.large,
            bottom = Spacing.medium
        ),
        verticalArrangement = Arrangement.spacedBy(Spacing.small),
    ) {
        // The list may hold a null entry, which gets its own row. A row counts as selected by
        // equality with selected, so with styles [null, A] and selected null, the first row is
        // marked.
        items(styles) { style ->
            StyleListItem(
                style = style,
                isSelected = style == selected,
                onClick = { onClick(style) }
            )
        }
    }
}

/**
 * Delete confirmation whose title, body and button labels all come from deleteUploadDialogState.
 * Confirming dismisses first, then passes that same state object to onConfirm, so the caller gets
 * back the state the dialog was shown with.
 */
@Composable
fun DeleteUploadDialog(
    deleteUploadDialogState: DeleteUploadDialogState,
    onDismiss: () -> Unit,
    onConfirm: (DeleteUploadDialogState) -> Unit,
    modifier: Modifier = Modifier,
) {
    AppDialog(
        iconRes = R.drawable.ic_delete_02,
        title = {
            Text(
                text = deleteUploadDialogState.title,
                style = LocalTypography.current.displayTitle.medium.semiBold,
                color = LocalColorScheme.current.text.textOnNeutralCanvas
            )
        },
        text = {
            Text(
                text = deleteUploadDialogState.body,
                style = LocalTypography.current.body.medium.regular,
                color = LocalColorScheme.current.text.textOnNeutralCanvas
            )
        },
        confirmButton = {
            TextButton(
                onClick = {
                    onDismiss()
                    onConfirm(deleteUploadDialogState)
                },
                content = {
                    Text(text = deleteUploadDialogState.confirmLabel)
                }
            )
        },
        dismissButton = {
            TextButton(
                onClick = onDismiss,
                content = {
                    Text(text = deleteUploadDialogState.dismissLabel)
                }
            )
        },
        onDismissRequest = { onDismiss() },
        modifier = modifier,
    )
}

/**
 * Single-button notice with no icon: the only button, labeled dismissLabel, and any outside
 * dismissal both call onDismiss, and there is no confirm action.
 */
@Composable
fun ImageInUseDialog(
    imageInUseDialogState: ImageInUseDialogState,
    onDismiss: () -> Unit,
) {
    AppDialog(
        title = {
            Text(
                text = imageInUseDialogState.title,
                style = LocalTypography.current.displayTitle.medium.semiBold,
                color = LocalColorScheme.current.text.textOnNeutralCanvas
            )
        },
        text = {
            Text(
                text = imageInUseDialogState.body,
                style = LocalTypography.current.body.medium.regular,
                color = LocalColorScheme.current.text.textOnNeutralCanvas
            )
        },
        confirmButton = {
            TextButton(
                onClick = onDismiss,
                content = {
                    Text(text = imageInUseDialogState.dismissLabel)
                }
            )
        },
        onDismissRequest = { onDismiss() },
        modifier = Modifier,
    )
}

/**
 * Clickable title row naming the current generation type, followed by its dropdown. The row only
 * reports the click; whether the menu is open comes entirely from expanded.
 */
@Composable
fun GenerateEntrySelector(
    type: AiGenerationType,
    expanded: Boolean,
    onClick: () -> Unit,
    onDropDownDismissed: () -> Unit,
    onImageGenerationSelected: () -> Unit,
    onCaldaZaSelected: () -> Unit,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .clip(RoundedCornerShape(Radius.Small.size))
            .clickable { onClick() }
            .padding(Spacing.small)
    ) {
        // A when used as an expression must be exhaustive, so adding an AiGenerationType value
        // stops this from compiling until a title is chosen for it.
        val title = when (type) {
            AiGenerationType.IMAGE_TO_IMAGE -> stringResource(R.string.generate_selector_title)
            AiGenerationType.IMAGE_TO_VIDEO -> stringResource(R.string.video_gen_selector_title)
        }
        AppText(
            text = title,
            style = LocalTypography.current.displayTitle.medium.semiBold,
            color = LocalColorScheme.current.text.textOnNeutralCanvas
        )
        AppIcon(
            iconRes = R.drawable.ic_arrow_down_01,
            tint = LocalColorScheme.current.text.textSecondary,
            contentDescription = null,
            modifier = Modifier
        )
    }
    GenerateEntryDropDown(
        type = type,
        expanded = expanded,
        onDropDownDismissed = onDropDownDismissed,
        onImageGenerationSelected = onImageGenerationSelected,
        onCaldaZaSelected =
            onCaldaZaSelected
    )
}

/**
 * Two fixed entries: image generation, then the entry titled video_gen_selector_title that calls
 * onCaldaZaSelected. The entry matching type gets the highlighted background; for example,
 * IMAGE_TO_VIDEO highlights the second one. Selecting an entry only calls its callback, and
 * closing the menu is left to the caller.
 */
@Composable
fun GenerateEntryDropDown(
    type: AiGenerationType,
    expanded: Boolean,
    onDropDownDismissed: () -> Unit,
    onImageGenerationSelected: () -> Unit,
    onCaldaZaSelected: () -> Unit,
) {
    AppDropdownMenu(
        expanded = expanded,
        modifier = Modifier.width(300.dp),
        onDismissRequest = onDropDownDismissed,
        items = listOf<@Composable ColumnScope.() -> Unit>(
            {
                DropdownMenuItem(
                    text = {
                        AppText(
                            text = stringResource(R.string.generate_selector_title),
                            style = LocalTypography.current.body.medium.regular,
                            color = LocalColorScheme.current.text.textOnNeutralCanvas
                        )
                    },
                    onClick = {
                        onImageGenerationSelected.invoke()
                    },
                    modifier = Modifier
                        .then(
                            if (type == AiGenerationType.IMAGE_TO_IMAGE) {
                                Modifier.background(LocalColorScheme.current.app.highlighted)
                            } else {
                                Modifier
                            }
                        )
                )
            },
            {
                DropdownMenuItem(
                    text = {
                        AppText(
                            text = stringResource(R.string.video_gen_selector_title),
                            style = LocalTypography.current.body.medium.regular,
                            color = LocalColorScheme.current.text.textOnNeutralCanvas
                        )
                    },
                    onClick = {
                        onCaldaZaSelected.invoke()
                    },
                    modifier = Modifier
                        .then(
                            if (type == AiGenerationType.IMAGE_TO_VIDEO) {
                                Modifier.background(LocalColorScheme.current.app.highlighted)
                            } else {
                                Modifier
                            }
                        )
                )
            },
        ),
    )
}

/**
 * A null selection shows an empty label instead of hiding the selector. The inner selector fills
 * whatever size the caller's modifier gives the Box.
 */
@Composable
fun PresetDropdownSelector(
    selected: String?,
    onClick: () -> Unit,
    modifier: Modifier
) {
    Box(
        modifier = modifier
    ) {
        DropdownSelector(
            text = selected ?: "",
            onClick = onClick,
            modifier = Modifier.fillMaxSize(),
        )
    }
}

/**
 * Builds the banner's action list in a fixed order: an optional text link, then at most one
 * primary button, then an optional close button.
 */
@Composable
fun UpsellBanner(
    state: UpsellBannerUIState,
    onClick: (CommonContentEvents) -> Unit,
    onDismiss: (() -> Unit)?,
) {
    val actions = buildList {
        // With both flags set, top-up appears as a text link sending TopUpLinkClicked and upgrade
        // becomes the main button. With only showTopUpButton, top-up becomes the main button and
        // sends TopUpClicked instead. For example, upgrade, top-up and dismissible all true with
        // onDismiss set gives [Text, Upgrade, Close]; upgrade false and top-up true gives [TopUp].
        if (state.showUpgradeButton && state.showTopUpButton) {
            add(
                BannerAction.Text(
                    label = stringResource(R.string.general_top_up),
                    color = LocalColorScheme.current.accent.highlight,
                    onClick = { onClick(CommonContentEvents.TopUpLinkClicked) },
                )
            )
        }
        if (state.showUpgradeButton) {
            add(
                BannerAction.Upgrade(
                    onClick = { onClick(CommonContentEvents.UpgradeClicked) },
                )
            )
        } else if (state.showTopUpButton) {
            add(
                BannerAction.TopUp(
                    label = stringResource(R.string.general_top_up),
                    onClick = { onClick(CommonContentEvents.TopUpClicked) },
                )
            )
        }
        // A close action needs both isDismissible and a non-null onDismiss; if either is missing,
        // the banner has no close action.
        if (state.isDismissible && onDismiss != null) {
            add(BannerAction.Close(onClick = onDismiss))
        }
    }
    // The title is drawn in white, with the single highlight string passed to highlightedText for
    // emphasis.
    val text = highlightedText(
        color = Color.White,
        text = state.title.asString(),
        highlights = listOf(state.highlight.asString()),
        style = LocalTypography.current.body.medium.bold,
    )
    PromoBanner(
        content = BannerContent.Annotated(text, state.iconRes),
        actions = actions,
    )
}

/**
 * Shows the guidance message, plus a link only when state.action is set. The link sends that same
 * action back inside GuidanceActionClicked.
 */
@Composable
fun GuidanceRequirementsBanner(
    state: GuidanceRequirementsBannerState,
    onEvent: (CommonContentEvents) -> Unit,
) {
    // A null actionLabel is formatted into the link text as an empty string.
    val action = state.action?.let { action ->
        BannerAction.Link(
            label = stringResource(
                R.string.video_gen_required_guidance_action,
                state.actionLabel ?: ""
            ),
            iconRes = null,
            onClick = { onEvent(CommonContentEvents.GuidanceActionClicked(action)) },
        )
    }
    // listOfNotNull yields an empty list when there is no action, so the banner then shows no
    // actions.
    InfoMessageBanner(
        content = BannerContent.Plain(state.message, null),
        actions = listOfNotNull(action),
    )
}

/**
 * Info card with a title, a body that may contain one link, an optional loading bar, and a close
 * button in the top end corner.
 */
@Composable
fun InfoBanner(
    state: InfoBannerState,
    onEvent: (CommonContentEvents) -> Unit,
) {
    // Read once, so the same string is both registered as the link and compared in the click
    // handler.
    val linkText = state.linkText?.asString()
    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier
            .fillMaxWidth()
            .gradientBorder(Radius.Small)
            .background(
                LocalColorScheme.current.background.neutralSurface.default,
                RoundedCornerShape(Radius.Small.size)
            )
    ) {
        // While loading, the text column is drawn at 70 percent opacity and a progress bar is
        // added in the same Box.
        Column(
            modifier = Modifier
                .then(if (state.isLoading) Modifier.alpha(0.7f) else Modifier)
                .padding(Spacing.medium)
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                AppIcon(
                    iconRes = R.drawable.ic_alert_circle,
                    tint = Color.White,
                    contentDescription = null,
                    modifier = Modifier.gradientTint(LocalGradients.current.primary)
                )
                SmallSpacer()
                // The end padding keeps the title clear of the close button, which is aligned to
                // the Box's top end corner.
                AppText(
                    text = state.title.asString(),
                    style = LocalTypography.current.body.medium.semiBold,
                    color = LocalColorScheme.current.text.textOnNeutralCanvas,
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = Spacing.xxLarge)
                )
            }
            SmallSpacer()
            // The event fires only when the clicked text equals linkText, and it carries the whole
            // banner state. When linkText is null, the links list holds an empty string instead.
            LinkText(
                text = state.body.asString(),
                modifier = Modifier,
                color = LocalColorScheme.current.text.textSecondary,
                linkColor = LocalColorScheme.current.accent.highlight,
                links = listOf(linkText ?: ""),
                onLinkClick = { clicked ->
                    if (clicked == linkText) {
                        onEvent(CommonContentEvents.InfoBannerLinkClicked(state))
                    }
                },
            )
        }
        if (state.isLoading) {
            LinearProgressIndicator(
                modifier = Modifier,
                color = LocalColorScheme.current.background.inverseSurface.default,
            )
        }
        // Placed last in the Box, so it draws above the card content. It is a 24dp touch area
        // around the 16dp icon, and a tap sends InfoBannerDismissed.
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .padding(Spacing.small)
                .size(24.dp)
                .align(Alignment.TopEnd)
                .clickable { onEvent(CommonContentEvents.InfoBannerDismissed) }
        ) {
            AppIcon(
                iconRes = R.drawable.ic_cancel_01,
                tint = LocalColorScheme.current.text.textOnNeutralCanvas,
                contentDescription = null,
                modifier = Modifier.size(16.dp)
            )
        }
    }
}

/**
 * Ghost button with a compact ButtonSize; it only forwards the click.
 */
@Composable
fun ResetToDefaultsButton(onClick: () -> Unit) {
    GhostButton(
        modifier = Modifier,
        size = ButtonSize(4, 8, null, 6, 20, 32, LocalTypography.current.body.small.semiBold),
        onClick = onClick,
    ) {
        Text(
            text = stringResource(R.string.generate_reset_to_defaults_button_label),
        )
    }
}

/**
 * Per-generation menu whose entries depend on the generation. Download and share need a first
 * image that is not blocked, visibility appears only for video generations, and reuse, copy and
 * delete are always present.
 */
@Composable
fun MoreDropdownMenu(
    isEnabled: Boolean,
    onEvent: (MoreDropDownEvents) -> Unit,
    generation: PromptGenerationEntity,
    visible: Boolean,
    checked: Boolean,
    onDismiss: () -> Unit,
) {
    // Seeded from each image's isPublic and rebuilt whenever generation.images changes. The same
    // state object is handed to VisibilityMenuItem.
    val publicStates = remember(generation.images) {
        mutableStateOf(generation.images.map { it.isPublic })
    }
    val items = buildList<@Composable ColumnScope.() -> Unit> {
        // Only the first image is checked; a blocked first image removes download and share even
        // when later images are not blocked.
        val firstImage = generation.images.firstOrNull()?.takeUnless { it.isBlocked }
        if (firstImage != null) {
            val upscaledUrl = firstImage.upscaledUrl
            val hasUpscaled = upscaledUrl != null
            // The upscaled URL wins when present, and hasUpscaled tells the menu items which kind
            // of URL they received.
            val imageUrl = upscaledUrl ?: firstImage.url
            add { DownloadImageMenuItem(hasUpscaled, visible, onDismiss, onEvent, imageUrl) }
            add { ShareImageMenuItem(hasUpscaled, onDismiss, onEvent, imageUrl) }
        }
        // Example: a video generation with an unblocked first image gets six entries, in order
        // download, share, reuse, visibility, copy, delete. An image generation with a blocked
        // first image gets three: reuse, copy, delete.
        add { ReusePromptMenuItem(onDismiss, onEvent, generation) }
        if (generation.generation.type == GenerationType.Video) {
            add { VisibilityMenuItem(isEnabled, generation, onDismiss, onEvent, publicStates) }
        }
        add { CopyPromptMenuItem(onDismiss, onEvent, generation) }
        add { DeleteGenerationMenuItem(generation, onDismiss, onEvent) }
    }
    // checked, not visible, decides whether the menu is open; visible is only passed on to the
    // download entry.
    AppDropdownMenu(
        expanded = checked,
        modifier = Modifier,
        onDismissRequest = { onDismiss() },
        items = items,
    )
}

/**
 * Header column for the generation screen. It stacks the top bar, the prompt field inside a
 * tooltip box, the mode chips, and the upsell, info and guidance banners, and adds the model
 * access dialog beside the column.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GenerateHeader(
    state: GarteTixContentUiState,
    title: @Composable () -> Unit,
    isGenerating: Boolean,
    isModeSelectorEnabled: Boolean,
    modeSelectorTrailing: @Composable () -> Unit,
    onEvent: (CommonContentEvents) -> Unit,
    onUpsellDismiss: () -> Unit,
    promptPlaceholder: String? = null,
    headerConfig: HeaderConfig = HeaderConfig.Default,
    showPromptActions: Boolean = true,
    belowPromptContent: (@Composable () -> Unit)? = null,
    guidanceContent: (@Composable () -> Unit)? = null,
) {
    val guidanceBanner = state.guidanceBanner
    // Large screens get a smaller horizontal inset below and always show the header content.
    val isLargeScreen = isExpanded(LocalWindowSizeClass.current)
    // Local copy of the expanded flag, handed to GeneratePromptField as a state object so the
    // field and this header read the same value. The effect below overwrites it whenever
    // state.isPromptExpanded changes.
    val isPromptExpanded = remember { mutableStateOf(state.isPromptExpanded) }
    val isMediumScreen = isMediumWidth(LocalWindowSizeClass.current)
    // The prompt is disabled only when a guidance banner exists and is blocking; no banner, or a
    // non-blocking one, leaves it enabled.
    val isPromptEnabled = !(guidanceBanner != null && guidanceBanner.isBlocking)
    // && binds tighter than ||, so this is false only on a screen that is neither medium nor
    // expanded while the prompt is expanded. A compact screen with an expanded prompt gives false,
    // hiding the top bar, mode chips and upsell banner; the same prompt on a medium screen gives
    // true.
    val showHeaderContent = !isPromptExpanded.value && !isMediumScreen || isMediumScreen || isLargeScreen

    // Keyed on the incoming flag, so a local change made through the shared state stays until the
    // caller's value itself changes.
    LaunchedEffect(state.isPromptExpanded) {
        isPromptExpanded.value = state.isPromptExpanded
    }
    // Spacing tightens to xSmall while header content is hidden.
    Column(
        verticalArrangement = Arrangement.spacedBy(if (!showHeaderContent) Spacing.xSmall else Spacing.small),
        modifier = Modifier.padding(
            horizontal = if (isLargeScreen) Spacing.xxSmall else Spacing.medium,
            vertical = Spacing.small
        )
    ) {
        AnimatedVisibility(
            visible = showHeaderContent,
            enter = expandVertically() + expandIn() + fadeIn(),
            exit = shrinkVertically() + shrinkOut() + fadeOut(),
        ) {
            GenerateHeaderTopBar(
                state = state,
                onEvent = onEvent,
                title = title,
                config = headerConfig,
            )
        }
        // Persistent tooltip that starts hidden. The same state object is given to both the
        // tooltip box and PromptTooltipEffect below.
        val tooltipState = rememberTooltipState(initialIsVisible = false, isPersistent = true)
        Box {
            PromptTooltipBox(
                tooltipState = tooltipState,
                tooltip = { PromptTooltipContent(state = state, onEvent = onEvent) },
                modifier = Modifier,
                enabled = true,
            ) {
                GeneratePromptField(
                    state = state,
                    onEvent = onEvent,
                    showActions = showPromptActions,
                    placeholder = promptPlaceholder,
                    isEnabled = isPromptEnabled,
                    isExpandedState = isPromptExpanded,
                )
            }
            // Drawn after the tooltip box inside the same Box, so it is stacked over the prompt
            // area.
            belowPromptContent?.invoke()
        }
        PromptTooltipEffect(
            state = state,
            isGenerating = isGenerating,
            tooltipState = tooltipState,
        )
        // Chips need both visible header content and at least one mode. A selection sends the
        // index and the mode together.
        if (showHeaderContent && state.modes.isNotEmpty()) {
            GenerationModeChips(
                selectedIndex = state.selectedModeIndex,
                modes = state.modes,
                enabled = isModeSelectorEnabled,
                trailingContent = modeSelectorTrailing,
                onModeSelected = { index, mode -> onEvent(CommonContentEvents.ModeSelected(index, mode)) },
                contentSpacing = Spacing.xxSmall,
            )
        }
        // Shares showHeaderContent with the top bar, so both collapse together. onUpsellDismiss is
        // always non-null here, so UpsellBanner shows its close action whenever the state is
        // dismissible.
        state.upsellBanner?.let { upsellBanner ->
            AnimatedVisibility(
                visible = showHeaderContent,
                enter = expandVertically() + expandIn() + fadeIn(),
                exit = shrinkVertically() + shrinkOut() + fadeOut(),
            ) {
                UpsellBanner(
                    state = upsellBanner,
                    onClick = onEvent,
                    onDismiss = onUpsellDismiss,
                )
            }
        }
        // Unlike the upsell banner, the info banner is shown whenever present, even with an
        // expanded prompt on a compact screen.
        state.infoBanner?.let { infoBanner ->
            InfoBanner(
                state = infoBanner,
                onEvent = onEvent,
            )
        }
        // guidanceContent, when given, is stacked over the guidance banner in the same Box.
        if (guidanceBanner != null) {
            Box {
                GuidanceRequirementsBanner(
                    state = guidanceBanner,
                    onEvent = onEvent,
                )
                guidanceContent?.invoke()
            }
        }
    }
    // Copied into a local so the smart cast to non-null holds for the dialog arguments.
    val selectedModel = state.selectedModel
    // The dialog sits outside the Column and appears only when a model is selected and
    // showModelDialog is set. Each button maps to its own event, and closing the dialog is left to
    // the caller's state.
    if (selectedModel != null && state.showModelDialog) {
        // Only ModelTier.Free counts as free; every other tier is passed as not free.
        ModelAccessDialog(
            isFree = selectedModel.tier == ModelTier.Free,
            isLoading = state.isModelDialogLoading,
            onConfirm = { onEvent(CommonContentEvents.ModelDialogConfirmed) },
            onDismiss = { onEvent(CommonContentEvents.ModelDialogDismissed) },
            onCancel = { onEvent(CommonContentEvents.ModelDialogCancelled) },
        )
    }
}

/**
 * Two-entry overflow menu. Each entry closes the menu before running its action; for example,
 * reset calls onDismissRequest and then onClickResetToDefaults.
 */
@Composable
fun OverFlowMenu(
    expanded: Boolean,
    onClickResetToDefaults: () -> Unit,
    onRestartOnboarding: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    AppDropdownMenu(
        expanded = expanded,
        modifier = Modifier,
        onDismissRequest = { onDismissRequest() },
        items = listOf<@Composable ColumnScope.() -> Unit>(
            {
                DropdownMenuItem(
                    text = {
                        Text(
                            text = stringResource(R.string.generate_reset_to_defaults_menu_item_label),
                            style = LocalTypography.current.body.medium.regular,
                            color = LocalColorScheme.current.text.textOnNeutralCanvas
                        )
                    },
                    onClick = {
                        onDismissRequest()
                        onClickResetToDefaults()
                    },
                )
            },
            {
                DropdownMenuItem(
                    text = {
                        Text(
                            text = "Restart Onboarding Flow",
                            style = LocalTypography.current.body.medium.regular,
                            color = LocalColorScheme.current.text.textOnNeutralCanvas
                        )
                    },
                    onClick = {
                        onDismissRequest()
                        onRestartOnboarding()
                    },
                )
            },
        ),
    )
}

/**
 * Square thumbnail of an uploaded image that switches overlays by load state: nothing while empty
 * or loading, a retry layer on error, and a delete button on success.
 */
@Composable
fun UploadedImage(
    modifier: Modifier,
    url: String,
    isLoading: Boolean,
    weight: Dp,
    onImageClick: () -> Unit,
    onDeleteClick: () -> Unit,
) {
    // weight is a Dp used as the side length. Converting it to pixels lets the image request ask
    // for a square of that pixel size.
    val sizePx = dpToPx(weight).toInt()
    val context = LocalContext.current
    val painter = rememberAsyncImagePainter(
        ImageRequest.Builder(context)
            .size(sizePx, sizePx)
            .data(url)
            .build()
    )
    // One interaction source is shared by the image's pressEffect and the delete button.
    val interactionSource = rememberInteractionSource()
    Box(
        modifier = modifier
    ) {
        // Clicks are disabled while isLoading. The placeholder background shows until the image
        // paints over it.
        Image(
            painter = painter,
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .background(LocalColorScheme.current.app.imagePlaceholder, RectangleShape)
                .size(weight)
                .clickable(enabled = !isLoading) {
                    onImageClick()
                }
                .pressEffect(interactionSource)
        )
        // Collected from the painter's state flow, so the overlay switches as loading progresses.
        val painterState by painter.state.collectAsState()
        when (painterState) {
            is AsyncImagePainter.State.Empty, is AsyncImagePainter.State.Loading -> Unit
            is AsyncImagePainter.State.Error -> {
                // matchParentSize covers the image exactly; tapping it calls restart() to retry
                // the same request.
                Box(
                    modifier = Modifier
                        .background(LocalColorScheme.current.app.imagePlaceholder, RectangleShape)
                        .matchParentSize()
                        .clickable { painter.restart() }
                ) {
                    AppIcon(
                        iconRes = R.drawable.ic_redo_02,
                        tint = LocalColorScheme.current.background.inverseSurface.default,
                        contentDescription = stringResource(R.string.general_retry),
                        modifier = Modifier
                            .size(24.dp)
                            .align(Alignment.Center)
                    )
                }
            }
            is AsyncImagePainter.State.Success -> {
                // The delete button stays visible while loading, but it ignores taps and shows its
                // icon at half opacity.
                AppIconButton(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(top = Spacing.xSmall, end = Spacing.xSmall),
                    size = ButtonSize(4, 12, null, 8, 24, 40, LocalTypography.current.body.medium.semiBold),
                    shape = CircleShape,
                    variant = ButtonVariant.Overlay,
                    interactionSource = interactionSource,
                    onClick = { if (!isLoading) onDeleteClick() },
                    content = {
                        AppIcon(
                            iconRes = R.drawable.ic_delete_02,
                            tint = LocalColorScheme.current.text.textOnNeutralCanvas,
                            contentDescription = null,
                            modifier = Modifier.alpha(if (isLoading) 0.5f else 1f)
                        )
                    },
                )
            }
        }
    }
}

/**
 * Video counterpart of UploadedImage: a muted, looping preview that does not autoplay, with a
 * delete button and, when a duration is given, a duration badge.
 */
@Composable
fun UploadedVideo(
    url: String,
    text: String?,
    isLoading: Boolean,
    onDeleteClick: () -> Unit,
    onVideoClick: () -> Unit,
    modifier: Modifier,
    duration: Double?,
) {
    val interactionSource = rememberInteractionSource()
    // The whole tile is clickable except while loading. The player's press effect uses the same
    // interaction source as the delete button.
    Box(
        modifier = modifier
            .fillMaxHeight()
            .clickable(enabled = !isLoading) {
                onVideoClick()
            }
    ) {
        VideoPlayer(
            url = url,
            overlay = {
                if (!text.isNullOrBlank()) {
                    // Overlay text is shown only when text is not blank; null, empty or whitespace
                    // text shows nothing.
                    AppText(
                        text = text,
                        style = LocalTypography.current.body.small.regular,
                        color = LocalColorScheme.current.text.textOnNeutralCanvas
                    )
                }
            },
            autoPlay = false,
            modifier = Modifier
                .fillMaxSize()
                .pressEffect(interactionSource),
            showControls = false,
            muted = true,
            loop = true,
            fillContainer = true,
            onPlayerEvent = {},
        )
        // Always shown; DeleteOverlayButton itself drops taps while loading.
        DeleteOverlayButton(
            interactionSource = interactionSource,
            isLoading = isLoading,
            onClick = onDeleteClick,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = Spacing.xSmall, end = Spacing.xSmall)
        )
        // A null duration hides the badge; any number, zero included, is formatted and shown.
        if (duration != null) {
            DurationBadge(
                text = formatDuration(duration),
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(Spacing.small)
            )
        }
    }
}

/**
 * Loading keeps the button visible but turns taps into no-ops and fades the icon to half opacity.
 */
@Composable
fun DeleteOverlayButton(
    interactionSource: MutableInteractionSource,
    isLoading: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    AppIconButton(
        modifier = modifier,
        size = ButtonSize(4, 8, null, 6, 20, 32, LocalTypography.current.body.small.semiBold),
        shape = CircleShape,
        variant = ButtonVariant.Overlay,
        interactionSource = interactionSource,
        onClick = { if (!isLoading) onClick() },
        content = {
            AppIcon(
                iconRes = R.drawable.ic_delete_02,
                tint = LocalColorScheme.current.text.textOnNeutralCanvas,
                contentDescription = null,
                modifier = Modifier.alpha(if (isLoading) 0.5f else 1f)
            )
        },
    )
}

/**
 * Row of a title, an optional tooltip and a switch. The weighted Spacer pushes the switch to the
 * end of the row.
 */
@Composable
fun AdvancedSettingOption(
    modifier: Modifier = Modifier,
    titleRes: Int,
    iconRes: Int?,
    text: String? = null,
    checked: Boolean,
    enabled: Boolean = true,
    onCheckedChange: (Boolean) -> Unit
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier,
    ) {
        AppText(
            text = stringResource(titleRes),
            style = LocalTypography.current.body.medium.semiBold,
            color = LocalColorScheme.current.text.textOnNeutralCanvas,
        )
        TooltipWithOverride(
            message = text,
            iconRes = iconRes,
        )
        Spacer(modifier = Modifier.weight(1f))
        AppSwitch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            enabled = enabled,
        )
    }
}

/**
 * A non-blank message wins over the icon. A blank or null message together with a null iconRes
 * draws nothing. For example, message " " with iconRes set shows the icon tooltip.
 */
@Composable
fun TooltipWithOverride(
    message: String?,
    iconRes: Int?,
) {
    val label = message?.takeIf { it.isNotBlank() }
    if (label != null) {
        InfoTooltip(text = label, modifier = Modifier)
    } else if (iconRes != null) {
        InfoTooltip(iconRes = iconRes, modifier = Modifier)
    }
}

/**
 * Shows the message and an alert icon in the critical status color over a critical background,
 * filling the available width.
 */
@Composable
fun GenerationFailedBanner(
    message: String,
    modifier: Modifier,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .fillMaxWidth()
            .criticalBackground(RoundedCornerShape(Radius.XSmall.size))
            .padding(Spacing.small)
    ) {
        AppIcon(
            iconRes = R.drawable.ic_alert_circle,
            tint = LocalColorScheme.current.text.status.critical.default,
            contentDescription = null,
        )
        SmallSpacer()
        AppText(
            text = message,
            style = LocalTypography.current.body.medium.regular,
            color = LocalColorScheme.current.text.status.critical.default,
        )
    }
}

/**
 * Maps each failure reason to a string resource and delegates to the message overload. The when
 * expressions must be exhaustive, so new ProviderErrorCode or GenerationMediaType values need a
 * mapping before this compiles.
 */
@Composable
fun GenerationFailedBanner(
    reason: GenerationFailureReason,
    modifier: Modifier,
) {
    val messageRes = when (reason) {
        is GenerationFailureReason.Provider -> when (reason.code) {
            // Authentication shares the rate-limit message.
            ProviderErrorCode.Authentication,
            ProviderErrorCode.RateLimit -> R.string.generate_job_failed_provider_rate_limit
            ProviderErrorCode.InternalError -> R.string.generate_job_failed_provider_internal_error
            ProviderErrorCode.InvalidRequest -> R.string.generate_job_failed_provider_invalid_request
            ProviderErrorCode.Moderation -> R.string.generate_job_failed_provider_moderation
            ProviderErrorCode.OutputError -> R.string.generate_job_failed_provider_output_error
            ProviderErrorCode.Timeout -> R.string.generate_job_failed_provider_timeout
            ProviderErrorCode.AllProvidersFailed -> R.string.generate_job_failed_provider_all_providers_failed
            ProviderErrorCode.AudioModeration -> R.string.generate_job_failed_provider_audio_moderation
            ProviderErrorCode.VideoEditIntent -> R.string.generate_job_failed_provider_video_edit_intent
            ProviderErrorCode.VideoExtendIntent -> R.string.generate_job_failed_provider_video_extend_intent
            ProviderErrorCode.AudioDurationExceeded -> R.string.generate_job_failed_provider_audio_duration_exceeded
            ProviderErrorCode.NoForegroundDetected -> R.string.generate_job_failed_provider_no_foreground_detected
        }
        GenerationFailureReason.ContentSafety -> R.string.generate_job_failed_content_safety
        is GenerationFailureReason.Default -> when (reason.mediaType) {
            GenerationMediaType.Video -> R.string.generate_job_failed_default_video
            GenerationMediaType.Audio -> R.string.generate_job_failed_default_audio
            GenerationMediaType.ThreeD -> R.string.generate_job_failed_default_three_d
            // Image and every ImageSet share one message; ImageSet is matched by type, so all of
            // its instances map here.
            GenerationMediaType.Image, is GenerationMediaType.ImageSet -> R.string.generate_job_failed_default_images
        }
    }
    GenerationFailedBanner(
        message = stringResource(messageRes),
        modifier = modifier,
    )
}

/**
 * Builds a partial-failure note from two optional counts and shows it as a warning.
 */
@Composable
fun GenerationNotesBanner(
    note: GenerationNote,
    totalImages: Int,
    modifier: Modifier = Modifier,
) {
    val tokens = note.tokens
    val failedImages = note.failedImages
    val text = buildAnnotatedString {
        // Example: tokens 5 and failedImages 2 with totalImages 4 give a bold tokens sentence, a
        // space, then the images sentence formatted with 2 and 4.
        if (failedImages != null && tokens != null) {
            withStyle(LocalTypography.current.body.medium.bold.toSpanStyle()) {
                append(stringResource(R.string.generate_job_partial_failure_tokens, tokens))
            }
            append(" ")
            // totalImages is used only in the images sentence.
            append(stringResource(R.string.generate_job_partial_failure_images, failedImages, totalImages))
        } else if (failedImages != null && tokens == null) {
            withStyle(LocalTypography.current.body.medium.bold.toSpanStyle()) {
                append(stringResource(R.string.generate_job_partial_failure_images, failedImages, totalImages))
            }
        } else if (failedImages == null && tokens != null) {
            withStyle(LocalTypography.current.body.medium.bold.toSpanStyle()) {
                append(stringResource(R.string.generate_job_partial_failure_tokens, tokens))
            }
            append(" ")
            append(stringResource(R.string.generate_job_partial_failure_unknown))
        } else {
            // With neither count, only the unknown-failure sentence appears, without bold.
            append(stringResource(R.string.generate_job_partial_failure_unknown))
        }
    }
    WarningBanner(
        content = BannerContent.Annotated(text, null),
        modifier = modifier,
    )
}

/**
 * Always adds a medium spacer. The date header follows only when the chain from group through
 * createdAt to relativeDateText yields a non-null value.
 */
@Composable
fun GroupHeader(
    group: PromptGenerationEntity?,
    modifier: Modifier,
) {
    Column(
        modifier = modifier
    ) {
        MediumSpacer()
        val dateText = group?.generation?.createdAt?.toLocalDateTime()?.let { relativeDateText(it) }
        if (dateText != null) {
            DateHeader(dateText)
        }
    }
}

/**
 * One-row summary of a generation: the prompt and, if non-blank, the negative prompt, each cut to
 * one line, plus a more button that opens MoreDropdownMenu.
 */
@Composable
fun GroupPrompts(
    isEnabled: Boolean,
    group: PromptGenerationEntity,
    visible: Boolean,
    modifier: Modifier,
    onEvent: (MoreDropDownEvents) -> Unit,
) {
    val generation = group.generation
    // rememberSaveable keeps the menu open across configuration changes; the menu's dismiss sets
    // it back to false.
    var isMenuExpanded by rememberSaveable { mutableStateOf(false) }
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Spacing.xSmall),
        modifier = modifier.fillMaxWidth()
    ) {
        // weight(1f) gives the texts all the width the button leaves.
        Column(
            modifier = Modifier
                .weight(1f)
                .wrapContentWidth(Alignment.Start)
        ) {
            AppText(
                text = generation.prompt,
                style = LocalTypography.current.body.small.regular,
                color = LocalColorScheme.current.text.textOnNeutralCanvas,
                modifier = Modifier.fillMaxWidth(),
                maxLines = 1,
            )
            val negativePrompt = generation.negativePrompt
            if (negativePrompt != null && !negativePrompt.isBlank()) {
                AppText(
                    text = negativePrompt,
                    style = LocalTypography.current.body.small.regular,
                    color = LocalColorScheme.current.text.textTertiary,
                    modifier = Modifier.fillMaxWidth(),
                    maxLines = 1,
                )
            }
        }
        // The button and its menu share this Box, so the menu is composed alongside the button
        // that opens it.
        Box {
            GhostButton(
                modifier = Modifier,
                onClick = { isMenuExpanded = true },
            ) {
                Icon(
                    imageVector = Icons.Default.MoreVert,
                    contentDescription = null,
                )
            }
            MoreDropdownMenu(
                isEnabled = isEnabled,
                onEvent = onEvent,
                generation = group,
                visible = visible,
                checked = isMenuExpanded,
                onDismiss = { isMenuExpanded = false },
            )
        }
    }
}

/**
 * Controlled negative-prompt field: the text and expanded flag come from state, and every edit,
 * focus change, clear or expand is sent as a CommonContentEvents.
 */
@Composable
fun NegativePrompt(
    modifier: Modifier = Modifier,
    negativePromptFieldState: NegativePromptFieldState,
    onEvent: (CommonContentEvents) -> Unit,
) {
    val focusManager = LocalFocusManager.current
    val text = negativePromptFieldState.text
    val isExpanded = negativePromptFieldState.isExpanded
    // The edit badge marks a collapsed field that still holds text; expanded or empty fields have
    // no badge.
    val badge: (@Composable () -> Unit)? = if (!isExpanded && text.isNotEmpty()) {
        {
            Icon(
                imageVector = Icons.Default.Edit,
                contentDescription = null,
            )
        }
    } else {
        null
    }
    // Clear appears only when the field is expanded and has text. In every other case the trailing
    // button sends ExpandNegativePrompt, even when the field is already expanded but empty. For
    // example, a collapsed field holding "blurry" shows the edit badge and the add button.
    val trailingIcon: @Composable () -> Unit = if (text.isNotEmpty() && isExpanded) {
        {
            IconButton(onClick = { onEvent(CommonContentEvents.ClearNegativePrompt) }) {
                Icon(imageVector = Icons.Default.Close, contentDescription = null)
            }
        }
    } else {
        {
            IconButton(onClick = { onEvent(CommonContentEvents.ExpandNegativePrompt) }) {
                Icon(imageVector = Icons.Default.Add, contentDescription = null)
            }
        }
    }
    // Expanded fields allow up to four lines and collapsed ones one; the Done key only clears
    // focus.
    AppTextField(
        value = text,
        onValueChange = { onEvent(CommonContentEvents.NegativePromptChanged(it)) },
        modifier = modifier
            .heightIn(min = 48.dp)
            .clip(RoundedCornerShape(Radius.Small.size))
            .background(LocalColorScheme.current.background.neutralSurface.default, RectangleShape),
        placeholder = stringResource(R.string.generate_negative_prompt_placeholder),
        trailingIcon = trailingIcon,
        badge = badge,
        isExpanded = isExpanded,
        onFocusChanged = { onEvent(CommonContentEvents.NegativePromptFocusChanged(it)) },
        keyboardOptions = KeyboardOptions.Default,
        keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
        maxLines = if (isExpanded) 4 else 1,
        colors = appTextFieldColors(
            containerColor = Color.Transparent,
            cursorColor = LocalColorScheme.current.input.cursor,
        ),
        contentPadding = PaddingValues(Spacing.medium, 14.dp, Spacing.medium, 14.dp),
    )
}

/**
 * Lazy grid of past generations, built from groups keyed by string. It reports item width,
 * requests more items at the end of a drag, and scrolls to the top on request, each through
 * onEvent.
 */
@Composable
fun RecentGenerationsGrid(
    generationsMap: Map<String, List<PromptGenerationEntity>>,
    isSelectionMode: Boolean,
    showPrompts: Boolean,
    isLoadingMore: Boolean,
    scrollToTop: Boolean,
    header: @Composable () -> Unit,
    onEvent: (CommonContentEvents) -> Unit,
    selectedId: String? = null,
) {
    val windowSizeClass = LocalWindowSizeClass.current
    val containerSize = LocalWindowInfo.current.containerSize
    val density = LocalDensity.current
    val gridState = rememberLazyGridState()
    // The column count depends only on the window size class.
    val columns = gridColumnCount(windowSizeClass)
    // Horizontal space taken by the grid padding and the spacing between items
    val horizontalInset = remember(columns) { Spacing.large * 2 + Spacing.xSmall * (columns - 1) }
    // Set from the grid's drag interactions below: true on a drag start, and false on any later
    // interaction such as a stop or cancel.
    var isUserScrolling by remember { mutableStateOf(false) }
    // derivedStateOf limits recomposition to changes of the first visible index, which keys the
    // load-more effect.
    val firstVisibleItemIndex by remember { derivedStateOf { gridState.firstVisibleItemIndex } }

    // Item width = (window width in dp − horizontalInset) / columns. With 3 columns this is (width
    // − 2·large − 2·xSmall) / 3. The width is re-sent only when the container size changes.
    LaunchedEffect(containerSize) {
        val itemWidth = (with(density) { containerSize.width.toDp() } - horizontalInset) / columns
        onEvent(CommonContentEvents.GridItemWidthChanged(itemWidth))
    }
    LaunchedEffect(gridState.interactionSource.interactions) {
        gridState.interactionSource.interactions.collect { interaction ->
            isUserScrolling = interaction is DragInteraction.Start
        }
    }
    // Fires only while a drag is in progress and the grid cannot scroll further. Rerunning on the
    // index and on canScrollForward lets it check again as the list moves. isLoadingMore is only
    // passed on to the item builder.
    LaunchedEffect(firstVisibleItemIndex, gridState.canScrollForward, isUserScrolling) {
        if (isUserScrolling && !gridState.canScrollForward) {
            onEvent(CommonContentEvents.LoadMoreGenerations)
        }
    }
    LazyVerticalGrid(
        columns = GridCells.Fixed(columns),
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = Spacing.large),
        state = gridState,
        contentPadding = PaddingValues(
            top = LocalTopContentPadding.current,
            bottom = LocalBottomContentPadding.current
        ),
        verticalArrangement = Arrangement.spacedBy(Spacing.xSmall),
        horizontalArrangement = Arrangement.spacedBy(Spacing.xSmall),
    ) {
        // itemInset receives the same horizontalInset used for the width reported above.
        generationGroupItems(
            isLoadingMore = isLoadingMore,
            generationsMap = generationsMap,
            columns = columns,
            header = header,
            onEvent = onEvent,
            showPrompts = showPrompts,
            isSelectionMode = isSelectionMode,
            selectedId = selectedId,
            itemInset = horizontalInset,
        )
    }
    // Runs when scrollToTop changes. After the animation ends, ScrolledToTop is sent so the caller
    // can clear the flag; a later true value needs that change to fire again.
    LaunchedEffect(scrollToTop) {
        if (scrollToTop) {
            gridState.animateScrollToItem(0)
            onEvent(CommonContentEvents.ScrolledToTop)
        }
    }
}
