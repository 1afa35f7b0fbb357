/*
 * Builds the Compose pieces of the generate screen: the header with the prompt, type chips and
 * banners, notices for failed or partly failed jobs, the grid of recent generations with its
 * menus, confirmation dialogs, a styles bottom sheet and thumbnails for uploaded images and
 * videos. Most functions hold no state of their own. They read a state object from the caller and
 * report each user action by wrapping it in a GenerateContentEvent passed to one onEvent callback,
 * so the caller owns the state and feeds back the updated value. State that only the UI needs,
 * such as menu expansion, the header collapse flag, a dialog checkbox and whether the user has
 * dragged the grid, lives in remember or rememberSaveable. GenerateHeader composes UpsellBanner,
 * InfoBanner and GuidanceRequirementsBanner, GroupPrompts hosts MoreDropdownMenu, and both dialogs
 * with a confirm action close themselves before passing the result on.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines2

import ai.leonardo.leonardo.R
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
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
import app.generate.GenerateContentEvent
import app.generate.GenerateHeaderState
import app.generate.GenerationTypeOption
import app.generate.GuidanceRequirementsState
import app.gartetix.ui.InfoBannerState
import app.gartetix.ui.NegativePromptFieldState
import app.generate.UpsellBannerState
import app.generate.guidance.daldaZaLabel
import app.generate.options.GenerateEntryType
import app.generate.options.GenerationStyle
import app.generation.GenerationFailureReason
import app.generation2.GenerationGroup
import app.generation.GenerationMediaType
import app.generation2.GenerationNote
import app.generation.GenerationType
import app.generation.ProviderErrorType
import app.model.SpeedTier
import app.prompt.PromptInputConfig
import app.ui.blur.BlurState
import app.ui.blur.rememberBlurState
import app.ui.chips.GenerationTypeChips
import app.ui.common.AppDialog
import app.ui.common.LocalWindowSize
import app.ui.common.blurSource
import app.ui.common.dpToPx
import app.ui.common.formatDuration
import app.ui.common.gridColumns
import app.ui.common.isLandscape
import app.ui.common.isLargeScreen
import app.ui.common.relativeDateText
import app.ui.components.ActionBanner
import app.ui.components.AppDropdownMenu
import app.ui.components.AppIcon
import app.ui.components.AppSwitch
import app.ui.components.AppText
import app.ui.components.AppTextField
import app.ui.components.BannerAction
import app.ui.components.BannerButton
import app.ui.components.BannerContent
import app.ui.components.BannerMessage
import app.ui.components.ButtonAction
import app.ui.components.ButtonSize
import app.ui.components.DismissAction
import app.ui.components.DropdownSelector
import app.ui.components.DurationBadge
import app.ui.components.GhostButton
import app.ui.components.IconButtonStyle
import app.ui.components.LinkAction
import app.ui.components.LinkText
import app.ui.components.NoticeBanner
import app.ui.components.OverlayIconButton
import app.ui.components.ResourceTooltip
import app.ui.components.SpeedModeToggle
import app.ui.components.TextTooltip
import app.ui.components.UpgradeAction
import app.ui.components.VideoPlayer
import app.ui.components.WarningBanner
import app.ui.components.appTextFieldColors
import app.ui.date.GroupDateLabel
import app.ui.foundation.BottomSheet
import app.ui5.SpacingSize as CornerRadius
import app.ui5.dp
import app.ui.foundation.LocalBottomContentPadding
import app.ui.foundation.LocalTopContentPadding
import app.ui.foundation.MediumSpacer
import app.ui.foundation.SmallSpacer
import app.designsystem.state.Dimens as Spacing
import app.ui.foundation.highlightedText
import app.ui.modifiers.brushBorder
import app.ui.modifiers.brushTint
import app.ui.prompt.PromptTooltipBox
import app.ui.prompt.PromptTooltipEffect
import app.theme.AppTheme
import coil3.compose.AsyncImagePainter
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest

@Composable
fun UpsellBanner(
    state: UpsellBannerState,
    onEvent: (GenerateContentEvent) -> Unit,
    onDismiss: (() -> Unit)?,
) {
    // Actions are added in display order: an optional top-up link, then at most one primary
    // button, then an optional dismiss control. For example, with showUpgrade and showTopUp both
    // true the list is [top-up link, upgrade]; with only showTopUp it is [top-up button]; with
    // neither it holds at most the dismiss action.
    val actions = buildList<BannerAction> {
        // The top-up link appears only when upgrade is also offered, because upgrade takes the
        // button slot below and top-up would otherwise not appear at all.
        if (state.showUpgrade && state.showTopUp) {
            add(
                LinkAction(
                    stringResource(R.string.general_top_up),
                    AppTheme.colors.accent.link,
                    { onEvent(GenerateContentEvent.TopUpLinkClicked) },
                )
            )
        }
        // The if/else lets upgrade win the button slot, so the banner never shows an upgrade
        // button and a top-up button together. Upgrade and top-up button clicks send different
        // events from the top-up link click.
        if (state.showUpgrade) {
            add(UpgradeAction { onEvent(GenerateContentEvent.UpgradeClicked) })
        } else if (state.showTopUp) {
            add(
                ButtonAction(stringResource(R.string.general_top_up)) {
                    onEvent(GenerateContentEvent.TopUpClicked)
                }
            )
        }
        // Dismissing needs both the state flag and a non-null callback; a dismissible state with a
        // null onDismiss shows no dismiss control.
        if (state.isDismissible && onDismiss != null) {
            add(DismissAction(onDismiss))
        }
    }
    val title = state.title.asString()
    // The title is drawn in white, and the single highlight string inside it gets the bold medium
    // body style.
    val text = highlightedText(
        Color.White,
        title,
        listOf(state.highlight.asString()),
        AppTheme.typography.body.medium.bold,
    )
    ActionBanner(BannerContent(text, state.iconRes), actions = actions)
}

@Composable
fun AdvancedSettingOption(
    modifier: Modifier = Modifier,
    titleRes: Int,
    tooltipRes: Int?,
    tooltipOverride: String? = null,
    checked: Boolean,
    enabled: Boolean = true,
    onCheckedChange: (Boolean) -> Unit,
) {
    // Title, optional tooltip icon, then a weighted spacer that takes the remaining width and
    // pushes the switch to the trailing edge.
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        AppText(
            stringResource(titleRes),
            AppTheme.typography.body.medium.semibold,
            AppTheme.colors.text.primary,
        )
        // A non-blank tooltipOverride takes precedence over tooltipRes; see TooltipWithOverride.
        TooltipWithOverride(tooltipOverride, tooltipRes)
        Spacer(Modifier.weight(1f))
        // With enabled false the switch still shows the checked value it is given; only
        // interaction is blocked.
        AppSwitch(checked = checked, onCheckedChange = onCheckedChange, enabled = enabled)
    }
}

@Composable
fun DeleteOverlayButton(
    blurState: BlurState,
    isDeleting: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    // Taps are ignored while isDeleting is true, so a delete already in progress cannot be
    // requested twice from this button.
    OverlayIconButton(
        modifier = modifier,
        size = ButtonSize(4.dp, 8.dp, null, 6.dp, 20.dp, 32.dp, AppTheme.typography.body.small.semibold),
        shape = CircleShape,
        colors = IconButtonStyle.Overlay,
        blurState = blurState,
        onClick = { if (!isDeleting) onClick() },
    ) {
        // The icon receives isDeleting so it can reflect a delete in progress.
        DeleteButtonIcon(isDeleting)
    }
}

@Composable
fun DeleteUploadDialog(
    deleteUploadDialogState: DeleteUploadDialogState,
    onDismiss: () -> Unit,
    onConfirm: (DeleteUploadDialogState) -> Unit,
    modifier: Modifier = Modifier,
) {
    AppDialog(
        iconRes = R.drawable.ic_delete_02,
        title = { DialogTitle(deleteUploadDialogState.title) },
        text = { DialogBody(deleteUploadDialogState.message) },
        confirmButton = {
            DialogConfirmButton {
                // The dialog is dismissed before onConfirm runs, and onConfirm gets the same state
                // object the dialog showed, so the caller knows which upload the user confirmed.
                onDismiss()
                onConfirm(deleteUploadDialogState)
            }
        },
        dismissButton = { DialogDismissButton(onClick = onDismiss) },
        onDismissRequest = { onDismiss() },
        modifier = modifier,
    )
}

@Composable
fun GenerateEntryDropDown(
    type: GenerateEntryType,
    expanded: Boolean,
    onDropDownDismissed: () -> Unit,
    onImageGenerationSelected: () -> Unit,
    onCaldaZaSelected: () -> Unit,
) {
    // The menu has a fixed width of 300dp and two entries. Each entry compares the current type
    // with its own entry type.
    AppDropdownMenu(
        expanded = expanded,
        modifier = Modifier.width(300.dp),
        onDismissRequest = onDropDownDismissed,
        items = listOf<@Composable ColumnScope.() -> Unit>(
            { GenerateEntryMenuItem(type, GenerateEntryType.Image, onImageGenerationSelected) },
            { GenerateEntryMenuItem(type, GenerateEntryType.Video, onCaldaZaSelected) },
        ),
    )
}

@Composable
fun GenerateEntrySelector(
    type: GenerateEntryType,
    expanded: Boolean,
    onClick: () -> Unit,
    onDropDownDismissed: () -> Unit,
    onImageGenerationSelected: () -> Unit,
    onCaldaZaSelected: () -> Unit,
) {
    // clip comes before clickable so the press feedback is cut to the rounded shape. Padding comes
    // after clickable, so the padded area is part of the touch target.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(CornerRadius.Small.dp))
            .clickable { onClick() }
            .padding(Spacing.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The when covers every GenerateEntryType with no else branch, so adding a new entry type
        // forces a title to be chosen here.
        val title = when (type) {
            GenerateEntryType.Image -> stringResource(R.string.generate_selector_title)
            GenerateEntryType.Video -> stringResource(R.string.video_gen_selector_title)
        }
        AppText(title, AppTheme.typography.label.medium.semibold, AppTheme.colors.text.primary)
        AppIcon(R.drawable.ic_arrow_down_01, AppTheme.colors.text.secondary, null)
    }
    // The dropdown is emitted after the Row, not inside it. Whether it shows depends only on the
    // caller's expanded flag; onClick does not open it here.
    GenerateEntryDropDown(type, expanded, onDropDownDismissed, onImageGenerationSelected, onCaldaZaSelected)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GenerateHeader(
    state: GenerateHeaderState,
    promptContent: @Composable () -> Unit,
    showPromptTooltip: Boolean,
    isGenerationTypeEnabled: Boolean,
    onGenerationTypeInfoClick: (Int, GenerationTypeOption) -> Unit,
    onEvent: (GenerateContentEvent) -> Unit,
    onUpsellDismiss: () -> Unit,
    promptHint: String? = null,
    promptInputConfig: PromptInputConfig = PromptInputConfig.Default,
    isPromptEditable: Boolean = true,
    promptTrailingContent: (@Composable () -> Unit)? = null,
    guidanceTrailingContent: (@Composable () -> Unit)? = null,
) {
    val guidanceRequirements = state.guidanceRequirements
    val windowSize = LocalWindowSize.current
    val isLargeScreen = isLargeScreen(windowSize)
    // Local copy of the collapse flag, seeded from state and handed to PromptInput as a
    // MutableState so the input can change it without an event round trip. The effect below copies
    // it from state again whenever state.isCollapsed changes.
    val isCollapsed = remember { mutableStateOf(state.isCollapsed) }
    val isLandscape = isLandscape(windowSize)
    // Blocking guidance requirements disable the prompt input; a missing or non-blocking
    // requirement leaves it enabled.
    val isGuidanceBlocking = guidanceRequirements != null && guidanceRequirements.isBlocking
    val isPromptEnabled = !isGuidanceBlocking
    // Collapsing only applies to the portrait layout on smaller screens.
    val isExpanded = !isCollapsed.value && !isLandscape || isLandscape || isLargeScreen
    // Keyed on the incoming value, so a local collapse survives recomposition until the caller
    // sends a different isCollapsed.
    LaunchedEffect(state.isCollapsed) {
        isCollapsed.value = state.isCollapsed
    }
    Column(
        modifier = Modifier.padding(
            horizontal = if (isLargeScreen) Spacing.extraSmall else Spacing.large,
            vertical = Spacing.medium,
        ),
        verticalArrangement = Arrangement.spacedBy(if (!isExpanded) Spacing.small else Spacing.medium),
        horizontalAlignment = Alignment.Start,
    ) {
        AnimatedVisibility(
            visible = isExpanded,
            modifier = Modifier,
            enter = fadeIn() + expandVertically() + slideInVertically(),
            exit = fadeOut() + shrinkVertically() + slideOutVertically(),
        ) {
            // The top row is only shown while the header is expanded.
            GenerateHeaderTopRow(state, onEvent, promptContent, promptInputConfig)
        }
        // This persistent tooltip state is shared by the tooltip box and PromptTooltipEffect,
        // which is given showPromptTooltip to decide when the tooltip is shown.
        val tooltipState = rememberTooltipState(initialIsVisible = false, isPersistent = true)
        Box {
            PromptTooltipBox(
                { PromptTooltip(state, onEvent) },
                Modifier,
                tooltipState,
                null,
                true,
            ) {
                // The collapse state object itself is passed, not its value, so PromptInput can
                // write to it.
                PromptInput(state, onEvent, isPromptEditable, promptHint, isPromptEnabled, isCollapsed)
            }
            // Trailing content is drawn in the same Box as the prompt, so it sits over the prompt
            // area.
            promptTrailingContent?.invoke()
        }
        PromptTooltipEffect(state, showPromptTooltip, tooltipState)
        // Chips appear only when the header is expanded and there is at least one generation type;
        // selecting one sends its index and option as an event.
        if (isExpanded && !state.generationTypes.isEmpty()) {
            GenerationTypeChips(
                state.selectedGenerationTypeIndex,
                state.generationTypes,
                isGenerationTypeEnabled,
                onGenerationTypeInfoClick,
                { index, option -> onEvent(GenerateContentEvent.GenerationTypeSelected(index, option)) },
                Spacing.extraSmall,
            )
        }
        val upsellBanner = state.upsellBanner
        if (upsellBanner != null) {
            // Only the upsell banner animates away when the header collapses. The info and
            // guidance banners below are not gated on isExpanded.
            AnimatedVisibility(
                visible = isExpanded,
                enter = fadeIn() + expandVertically() + slideInVertically(),
                exit = fadeOut() + shrinkVertically() + slideOutVertically(),
            ) {
                UpsellBanner(upsellBanner, onEvent, onUpsellDismiss)
            }
        }
        val infoBanner = state.infoBanner
        if (infoBanner != null) {
            InfoBanner(infoBanner, onEvent)
        }
        if (guidanceRequirements != null) {
            Box {
                GuidanceRequirementsBanner(guidanceRequirements, onEvent)
                guidanceTrailingContent?.invoke()
            }
        }
    }
    // The speed toggle is emitted after the Column, not inside its padding, and needs both a
    // selected model and the showSpeedModeToggle flag. Its first argument is true when the model's
    // speed tier is Relaxed.
    val selectedModel = state.selectedModel
    if (selectedModel != null) {
        if (state.showSpeedModeToggle) {
            SpeedModeToggle(
                selectedModel.speedTier == SpeedTier.Relaxed,
                state.isSpeedModeSelected,
                { onEvent(GenerateContentEvent.SpeedModeToggled) },
                { onEvent(GenerateContentEvent.SpeedModeInfoClicked) },
                { onEvent(GenerateContentEvent.SpeedModeUpgradeClicked) },
            )
        }
    }
}

@Composable
fun GenerationFailedBanner(reason: GenerationFailureReason, modifier: Modifier) {
    // Maps a failure reason to one message resource. Provider failures are split by error type and
    // default failures by media type.
    val messageRes = when (reason) {
        is GenerationFailureReason.ProviderFailure -> when (reason.errorType) {
            // Authentication errors reuse the rate-limit message.
            ProviderErrorType.Authentication,
            ProviderErrorType.RateLimit -> R.string.generate_job_failed_provider_rate_limit
            ProviderErrorType.InternalError -> R.string.generate_job_failed_provider_internal_error
            ProviderErrorType.InvalidRequest -> R.string.generate_job_failed_provider_invalid_request
            ProviderErrorType.Moderation -> R.string.generate_job_failed_provider_moderation
            ProviderErrorType.OutputError -> R.string.generate_job_failed_provider_output_error
            ProviderErrorType.Timeout -> R.string.generate_job_failed_provider_timeout
            ProviderErrorType.AllProvidersFailed -> R.string.generate_job_failed_provider_all_providers_failed
            ProviderErrorType.AudioModeration -> R.string.generate_job_failed_provider_audio_moderation
            ProviderErrorType.VideoEditIntent -> R.string.generate_job_failed_provider_video_edit_intent
            ProviderErrorType.VideoExtendIntent -> R.string.generate_job_failed_provider_video_extend_intent
            ProviderErrorType.AudioDurationExceeded -> R.string.generate_job_failed_provider_audio_duration_exceeded
            ProviderErrorType.NoForegroundDetected -> R.string.generate_job_failed_provider_no_foreground_detected
        }
        // ContentSafety is matched by identity, unlike the two subtypes that carry data.
        GenerationFailureReason.ContentSafety -> R.string.generate_job_failed_content_safety
        is GenerationFailureReason.DefaultFailure -> when (val mediaType = reason.mediaType) {
            GenerationMediaType.Video -> R.string.generate_job_failed_default_video
            GenerationMediaType.Audio -> R.string.generate_job_failed_default_audio
            GenerationMediaType.ThreeD -> R.string.generate_job_failed_default_three_d
            // Plain image generation and image edits share the default images message.
            GenerationMediaType.Images,
            is GenerationMediaType.ImageEdit -> R.string.generate_job_failed_default_images
        }
    }
    // Passes the resolved string to the String overload, which draws the banner.
    GenerationFailedBanner(stringResource(messageRes), modifier)
}

@Composable
fun GenerationFailedBanner(message: String, modifier: Modifier) {
    val shape = RoundedCornerShape(CornerRadius.XSmall.dp)
    // A full-width row with a 1dp error-coloured border, an alert icon and the message in the
    // error text colour.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .border(BorderStroke(1.dp, AppTheme.colors.border.error.default), shape)
            .padding(Spacing.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AppIcon(R.drawable.ic_alert_circle, AppTheme.colors.text.status.error.default, null)
        SmallSpacer()
        AppText(
            message,
            AppTheme.typography.body.medium.regular,
            AppTheme.colors.text.status.error.default,
        )
    }
}

@Composable
fun GenerationNotesBanner(
    note: GenerationNote,
    totalCount: Int,
    modifier: Modifier = Modifier,
) {
    val refundedTokens = note.refundedTokens
    val failedCount = note.failedCount
    // Picks one of four texts by which of failedCount and refundedTokens are known. For example,
    // failedCount 2, refundedTokens 40 and totalCount 4 give the bold refund sentence formatted
    // with 40, a space, then the images sentence formatted with 2 and 4 in normal weight.
    val text = buildAnnotatedString {
        if (failedCount != null && refundedTokens != null) {
            withStyle(AppTheme.typography.body.medium.bold.toSpanStyle()) {
                append(stringResource(R.string.generate_job_partial_failure_tokens, refundedTokens))
            }
            append(" ")
            append(stringResource(R.string.generate_job_partial_failure_images, failedCount, totalCount))
        } else if (failedCount != null && refundedTokens == null) {
            withStyle(AppTheme.typography.body.medium.bold.toSpanStyle()) {
                append(stringResource(R.string.generate_job_partial_failure_images, failedCount, totalCount))
            }
        } else if (failedCount == null && refundedTokens != null) {
            withStyle(AppTheme.typography.body.medium.bold.toSpanStyle()) {
                append(stringResource(R.string.generate_job_partial_failure_tokens, refundedTokens))
            }
            append(" ")
            append(stringResource(R.string.generate_job_partial_failure_unknown))
        } else {
            append(stringResource(R.string.generate_job_partial_failure_unknown))
        }
    }
    NoticeBanner(BannerContent(text, null), modifier)
}

@Composable
fun GroupHeader(group: GenerationGroup?, modifier: Modifier) {
    // The spacer is always drawn, so a header keeps its top spacing even when no date label
    // follows.
    Column(modifier = modifier) {
        MediumSpacer()
        // A null anywhere in the chain (group, generation or createdAt) leaves dateText null, and
        // no label is drawn.
        val dateText = group?.generation?.createdAt?.toLocalDateTime()?.let { relativeDateText(it) }
        if (dateText != null) {
            GroupDateLabel(dateText)
        }
    }
}

@Composable
fun GroupPrompts(
    isShareEnabled: Boolean,
    group: GenerationGroup,
    isReuseEnabled: Boolean,
    modifier: Modifier,
    onEvent: (GenerateContentEvent) -> Unit,
) {
    val generation = group.generation
    // rememberSaveable keeps the menu's open state across configuration changes.
    val isMenuExpanded = rememberSaveable { mutableStateOf(false) }
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Spacing.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the prompt text all width left beside the menu button, and each line is
        // cut to one row.
        Column(modifier = Modifier.weight(1f).wrapContentWidth(Alignment.Start)) {
            AppText(
                generation.prompt,
                AppTheme.typography.body.small.regular,
                AppTheme.colors.text.primary,
                modifier = Modifier.fillMaxWidth(),
                maxLines = 1,
            )
            // The negative prompt line appears only when it is non-null and not blank.
            val negativePrompt = generation.negativePrompt
            if (negativePrompt != null) {
                if (negativePrompt.isNotBlank()) {
                    AppText(
                        negativePrompt,
                        AppTheme.typography.body.small.regular,
                        AppTheme.colors.text.tertiary,
                        modifier = Modifier.fillMaxWidth(),
                        maxLines = 1,
                    )
                }
            }
        }
        // The menu shares a Box with the button so it is anchored there. The button only opens it;
        // the menu's dismiss callback closes it.
        Box {
            GhostButton(onClick = { isMenuExpanded.value = true }) {
                MoreIcon()
            }
            MoreDropdownMenu(
                isShareEnabled,
                onEvent,
                group,
                isReuseEnabled,
                isMenuExpanded.value,
                { isMenuExpanded.value = false },
            )
        }
    }
}

@Composable
fun GuidanceRequirementsBanner(
    state: GuidanceRequirementsState,
    onEvent: (GenerateContentEvent) -> Unit,
) {
    val message = BannerMessage(state.message, null)
    // With no required guidance the banner has no action button.
    val daldaZa = state.requiredGuidance
    val action = if (daldaZa == null) {
        null
    } else {
        // An explicit guidanceName wins; otherwise the label comes from daldaZaLabel for the
        // required guidance.
        val guidanceName = state.guidanceName ?: daldaZaLabel(daldaZa).asString()
        // The button label is formatted with the guidance name, and a click sends the required
        // guidance back in AddGuidanceClicked.
        BannerButton(
            stringResource(R.string.video_gen_required_guidance_action, guidanceName),
            null,
            { onEvent(GenerateContentEvent.AddGuidanceClicked(daldaZa)) },
        )
    }
    // listOfNotNull turns a missing action into an empty action list.
    WarningBanner(message, Modifier, listOfNotNull(action))
}

@Composable
fun ImageInUseDialog(
    imageInUseDialogState: ImageInUseDialogState,
    onDismiss: () -> Unit,
) {
    // Single-button dialog: confirming does nothing except dismiss, and there is no separate
    // dismiss button.
    AppDialog(
        title = { DialogTitle(imageInUseDialogState.title) },
        text = { DialogBody(imageInUseDialogState.message) },
        confirmButton = { DialogConfirmButton(onClick = onDismiss) },
        dismissButton = null,
        onDismissRequest = { onDismiss() },
    )
}

@Composable
fun InfoBanner(
    state: InfoBannerState,
    onEvent: (GenerateContentEvent) -> Unit,
) {
    val isLoading = state.isLoading
    val linkText = state.linkText?.asString()
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .brushBorder(1.dp, AppTheme.gradients.primary, RoundedCornerShape(CornerRadius.Small.dp))
            .background(AppTheme.colors.fill.secondary.default, RoundedCornerShape(CornerRadius.Small.dp)),
        contentAlignment = Alignment.Center,
    ) {
        // While loading, the content is drawn at 70% opacity and a progress bar is placed over the
        // centre of the Box.
        Column(
            modifier = (if (isLoading) Modifier.alpha(0.7f) else Modifier).padding(Spacing.large),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                AppIcon(
                    R.drawable.ic_alert_circle,
                    Color.White,
                    null,
                    Modifier.brushTint(AppTheme.gradients.primary),
                )
                SmallSpacer()
                // The end padding on the weighted title keeps long titles clear of the close
                // button drawn at the top end.
                AppText(
                    state.title.asString(),
                    AppTheme.typography.body.medium.semibold,
                    AppTheme.colors.text.primary,
                    modifier = Modifier.weight(1f).padding(end = Spacing.huge),
                )
            }
            SmallSpacer()
            // A link tap sends the whole banner state, so the caller knows which banner was
            // tapped.
            LinkText(
                text = state.body.asString(),
                color = AppTheme.colors.text.secondary,
                linkColor = AppTheme.colors.accent.link,
                links = listOf(linkText ?: ""),
                onLinkClick = { onEvent(GenerateContentEvent.InfoBannerLinkClicked(state)) },
            )
        }
        if (isLoading) {
            LinearProgressIndicator(color = AppTheme.colors.fill.primary.default)
        }
        // The close button is declared last, so it draws over the content, and dismissing sends
        // InfoBannerDismissed whether or not the banner is loading.
        Box(
            modifier = Modifier
                .padding(Spacing.medium)
                .size(24.dp)
                .align(Alignment.TopEnd)
                .clickable { onEvent(GenerateContentEvent.InfoBannerDismissed) },
            contentAlignment = Alignment.Center,
        ) {
            AppIcon(R.drawable.ic_cancel_01, AppTheme.colors.text.primary, null, Modifier.size(16.dp))
        }
    }
}

@Composable
fun MoreDropdownMenu(
    isShareEnabled: Boolean,
    onEvent: (GenerateContentEvent) -> Unit,
    group: GenerationGroup,
    isReuseEnabled: Boolean,
    expanded: Boolean,
    onDismissRequest: () -> Unit,
) {
    val images = group.images
    // One hidden flag per image, kept in mutable state and recreated from the images whenever the
    // images list changes. The same state object is passed to the publish item, which is free to
    // change it.
    val imageVisibility = remember(images) {
        mutableStateOf(images.map { it.isHidden })
    }
    AppDropdownMenu(
        expanded = expanded,
        onDismissRequest = { onDismissRequest() },
        items = buildList<@Composable ColumnScope.() -> Unit> {
            // Only the first image is used, and only if it is not unavailable; otherwise the open
            // and download entries are left out.
            val firstImage = images.firstOrNull()?.takeUnless { it.isUnavailable }
            if (firstImage != null) {
                val downloadUrl = firstImage.downloadUrl
                val hasDownloadUrl = downloadUrl != null
                // The download URL is preferred over the display URL; hasDownloadUrl tells the two
                // items which one they got.
                val imageUrl = downloadUrl ?: firstImage.url
                add { OpenImageMenuItem(hasDownloadUrl, isReuseEnabled, onDismissRequest, onEvent, imageUrl) }
                add { DownloadImageMenuItem(hasDownloadUrl, onDismissRequest, onEvent, imageUrl) }
            }
            // Reuse, copy and delete entries are always present. Publish is added only for image
            // generations.
            add { ReusePromptMenuItem(onDismissRequest, onEvent, group) }
            if (group.generation.type == GenerationType.Image) {
                add { PublishImagesMenuItem(isShareEnabled, group, onDismissRequest, onEvent, imageVisibility) }
            }
            add { CopyPromptMenuItem(onDismissRequest, onEvent, group) }
            add { DeleteGroupMenuItem(group, onDismissRequest, onEvent) }
        },
    )
}

@Composable
fun NegativePrompt(
    modifier: Modifier = Modifier,
    negativePromptFieldState: NegativePromptFieldState,
    onEvent: (GenerateContentEvent) -> Unit,
) {
    val text = negativePromptFieldState.text
    val isFocused = negativePromptFieldState.isFocused
    val focusManager = LocalFocusManager.current
    // The leading icon marks a filled field while it is not being edited: unfocused with non-empty
    // text.
    val leadingIcon: (@Composable () -> Unit)? =
        if (!isFocused && text.isNotEmpty()) {
            { NegativePromptFilledIcon() }
        } else {
            null
        }
    // The clear button replaces the info button only while the field is focused and has text.
    val trailingIcon: @Composable () -> Unit =
        if (text.isNotEmpty() && isFocused) {
            { NegativePromptClearButton(onEvent) }
        } else {
            { NegativePromptInfoButton(onEvent) }
        }
    // The field is controlled: each change is sent as NegativePromptChanged, and the new text
    // shows only after the caller writes it back into negativePromptFieldState.
    AppTextField(
        value = negativePromptFieldState.text,
        onValueChange = { onEvent(GenerateContentEvent.NegativePromptChanged(it)) },
        modifier = modifier
            .heightIn(min = 48.dp)
            .clip(RoundedCornerShape(CornerRadius.Small.dp))
            .background(AppTheme.colors.fill.secondary.default, RectangleShape),
        placeholder = stringResource(R.string.generate_negative_prompt_placeholder),
        trailingIcon = trailingIcon,
        leadingIcon = leadingIcon,
        isFocused = negativePromptFieldState.isFocused,
        onFocusChanged = { onEvent(GenerateContentEvent.NegativePromptFocusChanged(it)) },
        keyboardOptions = KeyboardOptions.Default,
        keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
        maxLines = if (negativePromptFieldState.isFocused) 4 else 1,
        colors = appTextFieldColors(
            containerColor = Color.Transparent,
            borderColor = AppTheme.colors.border.input,
        ),
        contentPadding = PaddingValues(
            start = Spacing.large,
            top = 14.dp,
            end = Spacing.large,
            bottom = 14.dp,
        ),
    )
}

@Composable
fun OverFlowMenu(
    expanded: Boolean,
    onClickResetToDefaults: () -> Unit,
    onRestartOnboarding: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    // Both entries get onDismissRequest along with their action, so the menu can close when an
    // entry is chosen.
    AppDropdownMenu(
        expanded = expanded,
        onDismissRequest = { onDismissRequest() },
        items = listOf<@Composable ColumnScope.() -> Unit>(
            { ResetToDefaultsMenuItem(onDismissRequest, onClickResetToDefaults) },
            { RestartOnboardingMenuItem(onDismissRequest, onRestartOnboarding) },
        ),
    )
}

@Composable
fun PresetDropdownSelector(
    selectedPresetName: String?,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    // The Box carries the caller's modifier, and the selector fills it.
    Box(modifier = modifier) {
        DropdownSelector(
            selectedPresetName ?: "",
            onClick,
            Modifier.fillMaxSize(),
        )
    }
}

@Composable
fun RecentGenerationsGrid(
    generationsMap: Map<String, List<GenerationGroup>>,
    isSelectionMode: Boolean,
    isLoadingMore: Boolean,
    showHeader: Boolean,
    scrollToTop: Boolean,
    header: @Composable () -> Unit,
    onEvent: (GenerateContentEvent) -> Unit,
    highlightedGenerationId: String? = null,
) {
    val windowSize = LocalWindowSize.current
    val containerSize = LocalWindowInfo.current.containerSize
    val density = LocalDensity.current
    val gridState = rememberLazyGridState()
    val columns = gridColumns(windowSize)
    // This is the horizontal padding on both sides (`extraLarge` each) plus one `small` gap
    // between each pair of adjacent columns. It is computed per column count and passed down, so
    // the item width here matches the width the items use.
    val horizontalInset = remember(columns) { Spacing.extraLarge * 2 + Spacing.small * (columns - 1) }
    // Set once by the first drag and never reset here, so scroll reports start only after the user
    // has touched the grid.
    val hasUserScrolled = remember { mutableStateOf(false) }
    // derivedStateOf makes isAtTop change only when the grid crosses index 0, not on every scroll
    // offset.
    val isAtTop = remember { derivedStateOf { gridState.firstVisibleItemIndex == 0 } }
    LaunchedEffect(containerSize) {
        // Item width is the container width in dp minus the inset, divided by the column count.
        // For example, a 400dp container with a 40dp inset and 3 columns gives (400 - 40) / 3 =
        // 120dp per item.
        val itemWidth = with(density) { (containerSize.width.toDp() - horizontalInset) / columns }
        onEvent(GenerateContentEvent.GridItemWidthChanged(itemWidth))
    }
    // Collects the grid's interactions for as long as the composable is shown; only
    // DragInteraction.Start is used, to detect a user drag.
    LaunchedEffect(gridState.interactionSource.interactions) {
        gridState.interactionSource.interactions.collect { interaction ->
            if (interaction is DragInteraction.Start) {
                hasUserScrolled.value = true
            }
        }
    }
    // Re-runs when the top state, the forward-scroll state or the drag flag changes, but reports
    // only isAtTop, and only once the user has dragged, so the first layout never sends a scroll
    // event.
    LaunchedEffect(isAtTop.value, gridState.canScrollForward, hasUserScrolled.value) {
        if (hasUserScrolled.value) {
            onEvent(GenerateContentEvent.RecentGenerationsScrolled(isAtTop.value))
        }
    }
    LazyVerticalGrid(
        columns = GridCells.Fixed(columns),
        modifier = Modifier.fillMaxSize().padding(horizontal = Spacing.extraLarge),
        state = gridState,
        contentPadding = PaddingValues(
            top = LocalTopContentPadding.current,
            bottom = LocalBottomContentPadding.current,
        ),
        verticalArrangement = Arrangement.spacedBy(Spacing.small),
        horizontalArrangement = Arrangement.spacedBy(Spacing.small),
    ) {
        // The inset is passed down so items work out their width the same way as the effect above.
        recentGenerationsItems(
            showHeader,
            generationsMap,
            columns,
            header,
            onEvent,
            isLoadingMore,
            isSelectionMode,
            highlightedGenerationId,
            horizontalInset,
        )
    }
    // When scrollToTop is set, the grid animates to the first item and then sends ScrolledToTop
    // once the animation finishes, so the caller can clear the request.
    LaunchedEffect(scrollToTop) {
        if (scrollToTop) {
            gridState.animateScrollToItem(0)
            onEvent(GenerateContentEvent.ScrolledToTop)
        }
    }
}

@Composable
fun ResetToDefaultsButton(onClick: () -> Unit) {
    GhostButton(
        size = ButtonSize(4.dp, 8.dp, null, 6.dp, 20.dp, 32.dp, AppTheme.typography.body.small.semibold),
        onClick = onClick,
    ) {
        ResetToDefaultsLabel()
    }
}

@Composable
fun ResetToDefaultsDialog(
    onDialogDismissed: () -> Unit,
    onResetDialogConfirmed: (Boolean) -> Unit,
) {
    // The restart-onboarding choice is local to the dialog, starts unchecked each time the dialog
    // enters composition, and is written by the dialog text.
    val restartOnboarding = remember { mutableStateOf(false) }
    AppDialog(
        iconRes = R.drawable.ic_repeat_02,
        title = { ResetToDefaultsDialogTitle() },
        text = { ResetToDefaultsDialogText(restartOnboarding) },
        confirmButton = {
            DialogConfirmButton {
                // The dialog is dismissed first, then the checkbox value is passed to the confirm
                // callback.
                onDialogDismissed()
                onResetDialogConfirmed(restartOnboarding.value)
            }
        },
        dismissButton = { DialogDismissButton(onClick = onDialogDismissed) },
        onDismissRequest = { onDialogDismissed() },
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StylesBottomSheet(
    visible: Boolean,
    styles: List<GenerationStyle>,
    selectedStyle: GenerationStyle?,
    onDismissRequest: () -> Unit,
    onStyleSelected: (GenerationStyle) -> Unit,
) {
    // skipPartiallyExpanded makes the sheet open straight to full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Stay in composition until the hide animation has finished.
    if (!visible && !sheetState.isVisible) {
        // Leaving here only when the caller has hidden the sheet and the hide animation has ended
        // keeps it on screen while it animates out.
        return
    }
    // Drives the show and hide animations from visible, running again each time visible changes.
    LaunchedEffect(visible) {
        if (visible) sheetState.show() else sheetState.hide()
    }
    BottomSheet(
        sheetState = sheetState,
        onDismissRequest = onDismissRequest,
    ) {
        StylesBottomSheetContent(styles, selectedStyle, onStyleSelected)
    }
}

@Composable
fun StylesBottomSheetContent(
    styles: List<GenerationStyle>,
    selectedStyle: GenerationStyle?,
    onStyleSelected: (GenerationStyle) -> Unit,
) {
    AppText(
        stringResource(R.string.generate_styles_title),
        AppTheme.typography.body.large.semibold,
        AppTheme.colors.text.primary,
        modifier = Modifier.padding(horizontal = Spacing.extraLarge),
    )
    MediumSpacer()
    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(
            start = Spacing.extraLarge,
            end = Spacing.extraLarge,
            bottom = Spacing.large,
        ),
        verticalArrangement = Arrangement.spacedBy(Spacing.medium),
    ) {
        // A style is marked selected by equality with selectedStyle; a null selection marks none,
        // and a tap passes that style back.
        items(styles) { style ->
            StyleItem(style, style == selectedStyle) { onStyleSelected(style) }
        }
    }
}

@Composable
fun TooltipWithOverride(tooltipOverride: String?, tooltipRes: Int?) {
    // A null or blank override counts as absent. If both are absent, no tooltip is drawn.
    val overrideText = if (tooltipOverride != null && !tooltipOverride.isBlank()) tooltipOverride else null
    if (overrideText != null) {
        TextTooltip(overrideText)
    } else if (tooltipRes != null) {
        ResourceTooltip(tooltipRes)
    }
}

@Composable
fun UploadedImage(
    modifier: Modifier,
    url: String,
    isDeleting: Boolean,
    size: Dp,
    onImageClick: () -> Unit,
    onDeleteClick: () -> Unit,
) {
    // The request asks for a square bitmap at the display size in pixels, so the image is not
    // decoded larger than it is shown.
    val sizePx = dpToPx(size).toInt()
    val context = LocalContext.current
    val painter = rememberAsyncImagePainter(
        ImageRequest.Builder(context)
            .size(sizePx, sizePx)
            .data(url)
            .build()
    )
    val blurState = rememberBlurState()
    Box(modifier = modifier) {
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .background(AppTheme.colors.surface.placeholder, RectangleShape)
                .size(size)
                .clickable(enabled = !isDeleting) { onImageClick() }
                .blurSource(blurState),
            contentScale = ContentScale.Crop,
        )
        // The painter's state is collected as Compose state. Empty and Loading add nothing over
        // the placeholder background, Error covers the image with a retry control, and only
        // Success shows the delete button.
        when (painter.state.collectAsState().value) {
            is AsyncImagePainter.State.Empty,
            is AsyncImagePainter.State.Loading -> Unit
            is AsyncImagePainter.State.Error -> {
                Box(
                    modifier = Modifier
                        .background(AppTheme.colors.surface.placeholder, RectangleShape)
                        .matchParentSize()
                        .clickable { painter.restart() },
                ) {
                    AppIcon(
                        R.drawable.ic_redo_02,
                        AppTheme.colors.fill.primary.default,
                        stringResource(R.string.general_retry),
                        Modifier.size(24.dp).align(Alignment.Center),
                    )
                }
            }
            is AsyncImagePainter.State.Success -> {
                OverlayIconButton(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(top = Spacing.small, end = Spacing.small),
                    size = ButtonSize(4.dp, 12.dp, null, 8.dp, 24.dp, 40.dp, AppTheme.typography.body.medium.semibold),
                    shape = CircleShape,
                    colors = IconButtonStyle.Overlay,
                    blurState = blurState,
                    onClick = { if (!isDeleting) onDeleteClick() },
                ) {
                    DeleteButtonIcon(isDeleting)
                }
            }
        }
    }
}

@Composable
fun UploadedVideo(
    url: String,
    thumbnailUrl: String?,
    isDeleting: Boolean,
    onDeleteClick: () -> Unit,
    onVideoClick: () -> Unit,
    modifier: Modifier,
    duration: Double?,
) {
    val blurState = rememberBlurState()
    // The whole tile opens the video, but taps are disabled while it is being deleted.
    Box(
        modifier = modifier
            .fillMaxSize()
            .clickable(enabled = !isDeleting) { onVideoClick() },
    ) {
        // The player gets a thumbnail composable built from thumbnailUrl and is marked as the blur
        // source for the delete button.
        VideoPlayer(
            url,
            { VideoThumbnail(thumbnailUrl) },
            false,
            Modifier.fillMaxSize().blurSource(blurState),
            Modifier,
            true,
            false,
            false,
            true,
            false,
            true,
            null,
            null,
            null,
            null,
            {},
        )
        // Declared after the player so it draws on top, using the same blur state to blur what
        // lies behind it.
        DeleteOverlayButton(
            blurState,
            isDeleting,
            onDeleteClick,
            Modifier
                .align(Alignment.TopEnd)
                .padding(top = Spacing.small, end = Spacing.small),
        )
        // The duration badge appears only when the duration is known, placed at the top-start
        // corner opposite the delete button.
        if (duration != null) {
            DurationBadge(
                formatDuration(duration),
                Modifier.align(Alignment.TopStart).padding(Spacing.medium),
                null,
            )
        }
    }
}
