/*
 * Builds the Compose pieces of the generation screen: the header with prompt bar, carousel and
 * banners, the banners for upsells, info, guidance requirements, failures and partial failures,
 * the per-group prompt row with its overflow menu, the recent-generations grid, the styles bottom
 * sheet, and previews for uploaded images and videos. None of these functions owns business state.
 * They read immutable UI state objects and report every user action upward as a GenerateUiEvent
 * through an onEvent callback, or through narrower lambdas. Local Compose state is limited to view
 * concerns such as whether a menu is open, a header expansion mirror, a scroll flag or a sheet's
 * animation state. Callers are expected to feed updated state back after handling events, since
 * controlled inputs like the negative prompt field only show what the state holds.
 */
package app.generate.groups

import ai.leonardo.leonardo.R
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import app.cost.modifier.ModelModifierCarousel
import app.generate.guidance.guidanceLabel
import app.generate.model.GenerateUiEvent
import app.genai.ui.GenerateUiState
import app.genai.ui.GuidanceRequirementsBannerState
import app.genai.ui.InfoBannerState
import app.genai.ui.NegativePromptFieldState
import app.genai.ui.UpsellBannerUIState
import app.generate.prompt.PromptVariant
import app.generate.selector.GenerateEntryType
import app.generate.selector.ImageGeneration
import app.generate.selector.StylesState
import app.generate.selector.VideoGeneration
import app.generate.tooltip.PromptTooltipBox
import app.generate.tooltip.PromptTooltipEffect
import app.generation.AudioMedia
import app.generation3.ContentSafety
import app.generation.DefaultFailure
import app.generation.FailureReason
import app.generation3.GenerationGroup
import app.generation3.GenerationNote
import app.generation.GenerationStatus
import app.generation.ImageMedia
import app.generation.OtherMedia
import app.generation3.ProviderError
import app.generation.ProviderErrorCode
import app.generation.ThreeDMedia
import app.generation.VideoMedia
import app.generation.ui.DateDivider
import app.model.FreePlan
import app.ui.blur.BlurState
import app.ui.blur.rememberBlurState
import app.ui.common.LeoDialog
import locals.WindowLocals.LocalWindowSizeClass
import app.ui.common.blurSource
import app.ui.common.dateLabel
import app.ui.common.formatDuration
import app.ui.common.gridColumnCount
import locals.isCompact
import locals.isExpanded
import app.ui.common.toPx
import app.ui.components.AnnotatedText
import app.ui.components.BannerAction
import app.ui.components.ClickableTexts
import app.ui.components.DialogCancelButton
import app.ui.components.DismissAction
import app.ui.components.DropDownMenu
import app.ui.components.DropdownSelector
import app.ui.components.HelpTooltip
import app.ui.components.LeoButton
import app.ui.components.LeoButtonType
import app.ui.components.LeoIcon
import app.ui.components.LeoIconButton
import app.ui.components.LeoSwitch
import app.ui.components.LeoText
import app.ui.components.LeoTextField
import app.ui.components.PageBanner
import app.ui.components.PendingDowngradeDialog
import app.ui.components.PlainLabel
import app.ui.components.PrimaryButtonSize
import app.ui.components.PrimaryItem
import app.ui.components.SecondaryAction
import app.ui.components.TooltipFromResource
import app.ui.components.UpgradeAction
import app.ui.components.UpsellPageBanner
import app.ui.components.VideoDurationBadge
import app.ui.components.VideoPlayer
import app.ui.components.VideoThumbnail
import app.ui.components.WarningPageBanner
import app.ui.components.textFieldColors
import app.ui5.SpacingSize as CornerRadius
import app.ui5.dp
import app.ui.design.LeoModalBottomSheet
import app.ui.design.LocalBottomContentPadding
import app.ui.design.LocalTopContentPadding
import app.ui.design.MediumSpacer
import app.ui.design.SmallSpacer
import app.designsystem.Spacing
import app.ui.design.highlightedText
import app.ui.gradient.gradientOutline
import app.ui.gradient.gradientOverlay
import theme.LeoTheme
import coil3.compose.AsyncImagePainter
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest

/**
 * Renders the upsell banner from UpsellBannerUIState, turning its show flags into an ordered list
 * of banner actions whose callbacks emit navigation events or call onDismiss.
 */
@Composable
public fun upsellBanner(
    state: UpsellBannerUIState,
    onEvent: (GenerateUiEvent) -> Unit,
    onDismiss: (() -> Unit)?,
) {
    // Action order matters for layout: a primary top-up goes first, then upgrade or secondary
    // top-up, then dismiss. With both flags true the list is [primary top-up, upgrade]; with only
    // showTopUpButton true it is [secondary top-up]; with neither it may be empty or hold just
    // dismiss.
    val mutableList0 = buildList<BannerAction> {
        if (state.showUpgradeButton && state.showTopUpButton) {
            add(
                PrimaryItem(
                    stringResource(R.string.general_top_up),
                    LeoTheme.colors.accent.primary,
                    { onEvent(GenerateUiEvent.NavigateToTopUp) },
                )
            )
        }
        // Top-up shows up as a secondary action only when upgrade is hidden; when both are shown
        // it was already added above as the primary item, so it never appears twice.
        if (state.showUpgradeButton) {
            add(UpgradeAction({ onEvent(GenerateUiEvent.NavigateToSubscriptions) }))
        } else {
            if (state.showTopUpButton) {
                add(
                    SecondaryAction(
                        stringResource(R.string.general_top_up),
                        R.drawable.ic_token_top_up,
                        { onEvent(GenerateUiEvent.NavigateToTopUp) },
                    )
                )
            }
        }
        // Dismiss needs both the state flag and a non-null onDismiss; a caller passing null
        // suppresses it even when the flag is true.
        if (state.showDismissButton) {
            if (onDismiss != null) {
                add(DismissAction(onDismiss))
            }
        }
    }
    // The body text is rendered in white with every occurrence of bodyHighlighted styled semi-bold
    // through highlightedText, and the state's icon is carried alongside the message.
    UpsellPageBanner(
        message = AnnotatedText(
            highlightedText(
                Color.White,
                state.body.asString(),
                listOf(state.bodyHighlighted.asString()),
                LeoTheme.typography.body.medium.semiBold,
            ),
            state.icon,
        ),
        actions = mutableList0,
    )
}

/**
 * Draws one labelled switch row for an advanced setting, with an optional help tooltip next to the
 * title. The switch is fully controlled: it shows checked and reports changes through
 * onCheckedChange without keeping its own value.
 */
@Composable
public fun advancedSettingOption(
    modifier: Modifier = Modifier,
    titleRes: Int,
    tooltipRes: Int?,
    tooltipOverride: String? = null,
    checked: Boolean,
    enabled: Boolean = true,
    onCheckedChange: (Boolean) -> Unit,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        LeoText(
            text = stringResource(titleRes),
            style = LeoTheme.typography.body.medium.regular,
            color = LeoTheme.colors.text.primary,
        )
        // A non-blank tooltipOverride takes precedence over tooltipRes; see tooltipWithOverride.
        tooltipWithOverride(tooltipOverride, tooltipRes)
        // The weighted spacer takes all leftover width, pinning the switch to the row's end
        // whatever the title length.
        Spacer(Modifier.weight(1f))
        LeoSwitch(
            checked = checked,
            enabled = enabled,
            onCheckedChange = onCheckedChange,
        )
    }
}

/**
 * Circular overlay delete button drawn over media. It shares the caller's BlurState so its
 * background can blur the content registered as the blur source.
 */
@Composable
public fun deleteOverlayButton(
    blurState: BlurState,
    isUploading: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    // Clicks are swallowed while isUploading is true, and the icon is drawn from the same flag, so
    // the button looks and acts disabled during an upload without using the enabled parameter.
    LeoIconButton(
        modifier = modifier,
        size = PrimaryButtonSize(4, 8, null, 6, 20, 32, LeoTheme.typography.body.small.regular),
        shape = CircleShape,
        type = LeoButtonType.Overlay,
        blurState = blurState,
        onClick = { if (!isUploading) onClick() },
        content = { DeleteOverlayIcon(isUploading) },
    )
}

/**
 * Confirmation dialog for deleting an upload. The confirm button receives the dialog state so
 * onConfirm gets back exactly the state that was shown. It also receives onDismiss alongside
 * onConfirm, while cancel and outside taps only dismiss.
 */
@Composable
public fun deleteUploadDialog(
    deleteUploadDialogState: DeleteUploadDialogState,
    onDismiss: () -> Unit,
    onConfirm: (DeleteUploadDialogState) -> Unit,
    modifier: Modifier = Modifier,
) {
    LeoDialog(
        icon = R.drawable.ic_delete_02,
        title = { DeleteUploadDialogTitle(deleteUploadDialogState) },
        text = { DeleteUploadDialogText(deleteUploadDialogState) },
        confirmButton = { DeleteUploadDialogConfirmButton(onDismiss, onConfirm, deleteUploadDialogState) },
        dismissButton = { DialogCancelButton(onDismiss) },
        onDismissRequest = { onDismiss() },
        modifier = modifier,
    )
}

/**
 * Dropdown listing the two entry types, image and video generation. Each item is given the current
 * selection so it can mark itself, and its own selection callback.
 */
@Composable
public fun generateEntryDropDown(
    selectedEntry: GenerateEntryType,
    expanded: Boolean,
    onDropDownDismissed: () -> Unit,
    onImageGenerationSelected: () -> Unit,
    onCaldaZaSelected: () -> Unit,
) {
    // Fixed width of 300dp; visibility depends only on the caller's expanded flag, and
    // onDropDownDismissed fires on outside taps.
    DropDownMenu(
        expanded,
        Modifier.width(300.dp),
        onDropDownDismissed,
        listOf<@Composable ColumnScope.() -> Unit>(
            { GenerateEntryMenuItem(selectedEntry, ImageGeneration, onImageGenerationSelected) },
            { GenerateEntryMenuItem(selectedEntry, VideoGeneration, onCaldaZaSelected) },
        ),
    )
}

/**
 * Clickable title showing the current entry type with a down arrow, followed by the entry
 * dropdown.
 */
@Composable
public fun generateEntrySelector(
    selectedEntry: GenerateEntryType,
    expanded: Boolean,
    onClick: () -> Unit,
    onDropDownDismissed: () -> Unit,
    onImageGenerationSelected: () -> Unit,
    onCaldaZaSelected: () -> Unit,
) {
    // The row only invokes onClick; the menu opens only when the caller responds by passing
    // expanded = true.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(CornerRadius.Small.dp))
            .clickable { onClick() }
            .padding(Spacing.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The when has no else branch, so adding a new GenerateEntryType value forces a title to
        // be chosen here before the code compiles.
        val version0 = when (selectedEntry) {
            ImageGeneration -> stringResource(R.string.generate_selector_title)
            VideoGeneration -> stringResource(R.string.video_gen_selector_title)
        }
        LeoText(
            text = version0,
            style = LeoTheme.typography.title.medium.regular,
            color = LeoTheme.colors.text.primary,
        )
        LeoIcon(R.drawable.ic_arrow_down_01, LeoTheme.colors.text.secondary, null)
    }
    // The dropdown is emitted as a sibling after the Row, so it anchors within whatever parent
    // layout the caller provides.
    generateEntryDropDown(selectedEntry, expanded, onDropDownDismissed, onImageGenerationSelected, onCaldaZaSelected)
}

/**
 * Assembles the generation header in order: collapsible header content, prompt bar with tooltip
 * and optional header actions, model-modifier carousel, upsell, info and guidance banners. It also
 * shows the pending-downgrade dialog outside the column. Visibility of the detail parts follows
 * showDetails, which depends on the window size class and a local mirror of the header-expanded
 * flag.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun generateHeader(
    state: GenerateUiState,
    content: @Composable () -> Unit,
    showHeader: Boolean,
    isEditable: Boolean,
    onCarouselItemClick: (Int, Boolean) -> Unit,
    onEvent: (GenerateUiEvent) -> Unit,
    onUpsellDismiss: () -> Unit,
    promptHint: String? = null,
    promptVariant: PromptVariant = PromptVariant.Default,
    showPromptSettings: Boolean = true,
    headerActions: (@Composable () -> Unit)? = null,
    guidanceBannerOverlay: (@Composable () -> Unit)? = null,
) {
    val guidanceBanner = state.guidanceRequirementsBanner
    val isCompact = LocalWindowSizeClass.current.isCompact()
    // Local copy of state.isHeaderExpanded. PromptBar receives the MutableState itself, so
    // whatever it writes takes effect here immediately; a later change of state.isHeaderExpanded
    // overwrites that through the effect below.
    val headerExpandedState = remember { mutableStateOf(state.isHeaderExpanded) }
    val isExpandedLayout = LocalWindowSizeClass.current.isExpanded()
    val isGuidanceBlocking = guidanceBanner != null && guidanceBanner.blocksGeneration
    // Reduces to: header not expanded, or expanded layout, or compact. On a window that is neither
    // compact nor expanded with headerExpandedState true, all three terms are false, so details
    // are hidden; compact and expanded layouts always show them.
    val showDetails = !headerExpandedState.value && !isExpandedLayout || isExpandedLayout || isCompact
    // Keyed on the incoming flag, so the mirror is only reset when the state value changes, not on
    // every recomposition.
    LaunchedEffect(state.isHeaderExpanded) {
        headerExpandedState.value = state.isHeaderExpanded
    }
    // Compact windows get tighter horizontal padding, and hiding details shrinks the gap between
    // children from small to xSmall spacing.
    Column(
        modifier = Modifier.padding(
            horizontal = if (isCompact) Spacing.xxSmall else Spacing.medium,
            vertical = Spacing.small,
        ),
        verticalArrangement = Arrangement.spacedBy(if (!showDetails) Spacing.xSmall else Spacing.small),
    ) {
        // Header content and the upsell banner use the same expand-and-fade transitions, so
        // collapsing the header animates both together.
        AnimatedVisibility(
            visible = showDetails,
            enter = EnterTransition.None + expandVertically() + fadeIn(),
            exit = ExitTransition.None + shrinkVertically() + fadeOut(),
        ) {
            GenerateHeaderContent(state, onEvent, content, promptVariant)
        }
        // Persistent tooltip state shared by PromptTooltipBox, which shows it, and
        // PromptTooltipEffect below, which decides when; both must use this same instance.
        val tooltipState = rememberTooltipState(isPersistent = true)
        Box {
            PromptTooltipBox(
                { PromptTooltip(state, onEvent) },
                Modifier,
                tooltipState,
                null,
                true,
                {
                    // Gets the negation of isGuidanceBlocking, so a guidance banner whose
                    // blocksGeneration is true flips that argument to false; when no banner is
                    // present it is true.
                    PromptBar(
                        state,
                        onEvent,
                        showPromptSettings,
                        promptHint,
                        !isGuidanceBlocking,
                        headerExpandedState,
                    )
                },
            )
            headerActions?.invoke()
        }
        // Given showHeader and the shared tooltip state so tooltip display can follow header
        // visibility.
        PromptTooltipEffect(state, showHeader, tooltipState)
        // The carousel needs both visible details and at least one item; selections are forwarded
        // as CarouselItemSelected events while onCarouselItemClick handles the other callback.
        if (showDetails && state.carouselItems.isNotEmpty()) {
            ModelModifierCarousel(
                state.selectedCarouselIndex,
                state.carouselItems,
                isEditable,
                onCarouselItemClick,
                { index, selected -> onEvent(GenerateUiEvent.CarouselItemSelected(index, selected)) },
                Spacing.xxSmall,
            )
        }
        val upsellBannerState = state.upsellBanner
        if (upsellBannerState != null) {
            // Unlike the info and guidance banners below, the upsell banner collapses together
            // with the header details.
            AnimatedVisibility(
                visible = showDetails,
                enter = EnterTransition.None + expandVertically() + fadeIn(),
                exit = ExitTransition.None + shrinkVertically() + fadeOut(),
            ) {
                upsellBanner(upsellBannerState, onEvent, onUpsellDismiss)
            }
        }
        // Info and guidance banners are not tied to showDetails, so they stay visible even when
        // the header is collapsed.
        val infoBannerState = state.infoBanner
        if (infoBannerState != null) {
            infoBanner(infoBannerState, onEvent)
        }
        // The guidance banner and the optional overlay share a Box, so the overlay is drawn on top
        // of the banner at the same position.
        if (guidanceBanner != null) {
            Box {
                guidanceRequirementsBanner(guidanceBanner, onEvent)
                guidanceBannerOverlay?.invoke()
            }
        }
    }
    // The downgrade dialog requires a loaded user; its first argument is whether the user is on
    // FreePlan, and its three callbacks emit dismiss, cancel and confirm events.
    val user = state.user
    if (user != null) {
        if (state.showDowngradeDialog) {
            PendingDowngradeDialog(
                user.plan == FreePlan,
                state.isDowngradePending,
                { onEvent(GenerateUiEvent.DismissDowngradeDialog) },
                { onEvent(GenerateUiEvent.CancelDowngrade) },
                { onEvent(GenerateUiEvent.ConfirmDowngrade) },
            )
        }
    }
}

/**
 * Maps a FailureReason to a localized message and shows it in an error banner.
 */
@Composable
public fun generationFailedBanner(
    reason: FailureReason,
    modifier: Modifier,
) {
    // Every branch here is a when expression without else, so a new FailureReason,
    // ProviderErrorCode or media type fails compilation until it gets a message.
    val message0 = when (reason) {
        is ProviderError -> when (reason.error) {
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
        // ContentSafety is matched as a single value, not with is, so it has one fixed message
        // regardless of context.
        ContentSafety -> R.string.generate_job_failed_content_safety
        is DefaultFailure -> when (reason.mediaType) {
            VideoMedia -> R.string.generate_job_failed_default_video
            AudioMedia -> R.string.generate_job_failed_default_audio
            ThreeDMedia -> R.string.generate_job_failed_default_three_d
            // ImageMedia and every OtherMedia variant share the default images message.
            ImageMedia, is OtherMedia -> R.string.generate_job_failed_default_images
        }
    }
    errorBanner(stringResource(message0), modifier)
}

/**
 * Full-width error row with a thin error-coloured rounded border, an alert icon and the message in
 * error text colour.
 */
@Composable
public fun errorBanner(message: String, modifier: Modifier) {
    val shape = RoundedCornerShape(CornerRadius.XSmall.dp)
    // The border is drawn before padding is applied, so the outline hugs the outer edge and the
    // padding sits inside it.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .border(BorderStroke(1.dp, LeoTheme.colors.border.error.strong), shape)
            .padding(Spacing.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        LeoIcon(R.drawable.ic_alert_circle, LeoTheme.colors.text.status.error.default, null)
        SmallSpacer()
        LeoText(
            text = message,
            style = LeoTheme.typography.body.medium.light,
            color = LeoTheme.colors.text.status.error.default,
        )
    }
}

/**
 * Builds a warning banner describing a partially failed job from the note's refundedTokens and
 * failedImages, either of which may be null.
 */
@Composable
public fun generationNotesBanner(note: GenerationNote, totalImages: Int, modifier: Modifier = Modifier) {
    val length0 = note.refundedTokens
    val limit0 = note.failedImages
    val build0 = buildAnnotatedString {
        // Both known: the token refund is bold, then the failed-image count follows in normal
        // weight. For refundedTokens 5, failedImages 2 and totalImages 4, the images string gets 2
        // and 4 as its arguments.
        if (limit0 != null && length0 != null) {
            withStyle(LeoTheme.typography.body.medium.semiBold.toSpanStyle()) {
                append(stringResource(R.string.generate_job_partial_failure_tokens, length0))
            }
            append(" ")
            append(stringResource(R.string.generate_job_partial_failure_images, limit0, totalImages))
        } else if (limit0 != null && length0 == null) {
            withStyle(LeoTheme.typography.body.medium.semiBold.toSpanStyle()) {
                append(stringResource(R.string.generate_job_partial_failure_images, limit0, totalImages))
            }
        } else if (limit0 == null && length0 != null) {
            withStyle(LeoTheme.typography.body.medium.semiBold.toSpanStyle()) {
                append(stringResource(R.string.generate_job_partial_failure_tokens, length0))
            }
            append(" ")
            append(stringResource(R.string.generate_job_partial_failure_unknown))
        } else {
            // Neither value present, so only the generic message is shown, without bold text.
            append(stringResource(R.string.generate_job_partial_failure_unknown))
        }
    }
    WarningPageBanner(AnnotatedText(build0, null), modifier)
}

/**
 * Top spacing plus a date divider for a group. The divider appears only when the group and its
 * createdAt are non-null; the spacer always appears.
 */
@Composable
public fun groupHeader(group: GenerationGroup?, modifier: Modifier) {
    Column(modifier = modifier) {
        MediumSpacer()
        // createdAt is converted to local date-time before dateLabel formats it, so the label
        // follows the device's time zone.
        val name0 = group?.details?.createdAt?.toLocalDateTime()?.let { dateLabel(it) }
        if (name0 != null) {
            DateDivider(name0)
        }
    }
}

/**
 * One row per group showing its prompt and optional negative prompt, each cut to a single line,
 * plus a more button that opens the group's overflow menu.
 */
@Composable
public fun groupPrompts(
    expanded: Boolean,
    group: GenerationGroup,
    enabled: Boolean,
    modifier: Modifier,
    onEvent: (GenerateUiEvent) -> Unit,
) {
    val details = group.details
    // Saveable, so an open menu stays open across configuration changes; the button sets it true
    // and the menu's dismiss callback resets it.
    var showMenu by rememberSaveable { mutableStateOf(false) }
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Spacing.xSmall),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f).wrapContentWidth(Alignment.Start)) {
            LeoText(
                text = details.prompt,
                style = LeoTheme.typography.body.small.light,
                color = LeoTheme.colors.text.primary,
                modifier = Modifier.fillMaxWidth(),
                maxLines = 1,
            )
            // A null or blank negative prompt produces no second line, so the row height drops to
            // the prompt alone.
            val name0 = details.negativePrompt
            if (name0 != null) {
                if (name0.isNotBlank()) {
                    LeoText(
                        text = name0,
                        style = LeoTheme.typography.body.small.light,
                        color = LeoTheme.colors.text.tertiary,
                        modifier = Modifier.fillMaxWidth(),
                        maxLines = 1,
                    )
                }
            }
        }
        Box {
            LeoButton(
                onClick = { showMenu = true },
                content = { LeoIcon(R.drawable.ic_more_horizontal, LeoTheme.colors.text.secondary, null) },
            )
            // expanded and enabled are forwarded unchanged to the menu, which uses them for
            // favourite and download items; showMenu drives the menu's actual visibility.
            moreDropdownMenu(
                expanded,
                onEvent,
                group,
                enabled,
                showMenu,
                { showMenu = false },
            )
        }
    }
}

/**
 * Banner explaining a guidance requirement. An action button is added only when the state names a
 * required guidance.
 */
@Composable
public fun guidanceRequirementsBanner(
    state: GuidanceRequirementsBannerState,
    onEvent: (GenerateUiEvent) -> Unit,
) {
    val message = PlainLabel(state.message, null)
    val requiredGuidance = state.requiredGuidance
    // The action label prefers the state's guidanceDisplayName and falls back to guidanceLabel for
    // the required guidance. Clicking it emits OpenGuidanceSelector with that guidance.
    val item0 = if (requiredGuidance == null) {
        null
    } else {
        val displayName = state.guidanceDisplayName ?: guidanceLabel(requiredGuidance).asString()
        BannerAction(
            stringResource(R.string.video_gen_required_guidance_action, displayName),
            null,
            { onEvent(GenerateUiEvent.OpenGuidanceSelector(requiredGuidance)) },
        )
    }
    // listOfNotNull turns a missing action into an empty list, so the banner then shows only its
    // message.
    PageBanner(message, Modifier, listOfNotNull(item0))
}

/**
 * Informational dialog with a single confirm button and no cancel button; both the button and an
 * outside dismiss end in onDismiss.
 */
@Composable
public fun imageInUseDialog(imageInUseDialogState: ImageInUseDialogState, onDismiss: () -> Unit) {
    LeoDialog(
        title = { ImageInUseDialogTitle(imageInUseDialogState) },
        text = { ImageInUseDialogText(imageInUseDialogState) },
        confirmButton = { ImageInUseDialogConfirmButton(imageInUseDialogState, onDismiss) },
        dismissButton = null,
        onDismissRequest = { onDismiss() },
    )
}

/**
 * Info banner with a gradient outline, title, description with an optional inline link, a loading
 * indicator and a close button.
 */
@Composable
public fun infoBanner(
    state: InfoBannerState,
    onEvent: (GenerateUiEvent) -> Unit,
) {
    // Resolved once so the same string is both rendered as the link and compared in the click
    // handler below.
    val linkText = state.linkText?.asString()
    val isLoading = state.isLoading
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .gradientOutline(1.dp, LeoTheme.gradients.primary, RoundedCornerShape(CornerRadius.Small.dp))
            .background(LeoTheme.colors.surface.secondary.default, RoundedCornerShape(CornerRadius.Small.dp)),
        contentAlignment = Alignment.Center,
    ) {
        // While loading, the text column is drawn at 0.7 alpha to look inactive, and the progress
        // bar is drawn over it in the same Box.
        Column(
            modifier = (if (isLoading) Modifier.alpha(0.7f) else Modifier).padding(Spacing.medium),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                LeoIcon(
                    R.drawable.ic_alert_circle,
                    Color.White,
                    null,
                    Modifier.gradientOverlay(LeoTheme.gradients.primary),
                )
                SmallSpacer()
                LeoText(
                    text = state.title.asString(),
                    style = LeoTheme.typography.body.medium.regular,
                    color = LeoTheme.colors.text.primary,
                    modifier = Modifier.weight(1f).padding(end = Spacing.xxLarge),
                )
            }
            SmallSpacer()
            // Only a click whose text equals linkText emits InfoBannerLinkClicked, which carries
            // the whole banner state so the handler knows which banner was used.
            ClickableTexts(
                text = state.description.asString(),
                color = LeoTheme.colors.text.secondary,
                linkColor = LeoTheme.colors.accent.primary,
                links = listOf(linkText ?: ""),
                onLinkClick = { clicked ->
                    if (clicked == linkText) onEvent(GenerateUiEvent.InfoBannerLinkClicked(state))
                },
            )
        }
        // The indicator is centred by the Box's contentAlignment, on top of the dimmed content.
        if (isLoading) {
            LinearProgressIndicator(color = LeoTheme.colors.surface.primary.default)
        }
        // Close target aligned to the top end; the 24dp box gives a larger tap area around the
        // 16dp icon and emits DismissInfoBanner.
        Box(
            modifier = Modifier
                .padding(Spacing.small)
                .size(24.dp)
                .align(Alignment.TopEnd)
                .clickable { onEvent(GenerateUiEvent.DismissInfoBanner) },
            contentAlignment = Alignment.Center,
        ) {
            LeoIcon(R.drawable.ic_cancel_01, LeoTheme.colors.text.primary, null, Modifier.size(16.dp))
        }
    }
}

/**
 * Overflow menu for a generation group, built from a list of item composables. Which items appear
 * depends on the first generation and on the group's status.
 */
@Composable
public fun moreDropdownMenu(
    expanded: Boolean,
    onEvent: (GenerateUiEvent) -> Unit,
    group: GenerationGroup,
    enabled: Boolean,
    visible: Boolean,
    onDismiss: () -> Unit,
) {
    val generations = group.generations
    // Favourite flags are copied into local state so the favourite item can toggle them; keying
    // remember on generations discards those edits whenever a new list arrives.
    val favoriteStates = remember(generations) { mutableStateOf(generations.map { it.isFavorite }) }
    val items = buildList<@Composable ColumnScope.() -> Unit> {
        // Download and share only use the first generation, and a hidden first generation removes
        // both items even if later ones are visible.
        val generation = generations.firstOrNull()?.takeIf { !it.isHidden }
        if (generation != null) {
            val videoUrl = generation.videoUrl
            val isVideo = videoUrl != null
            // A video URL takes precedence over the image URL, and isVideo tells the items which
            // kind of media they handle.
            val mediaUrl = videoUrl ?: generation.url
            add { DownloadMenuItem(isVideo, enabled, onDismiss, onEvent, mediaUrl) }
            add { ShareMenuItem(isVideo, onDismiss, onEvent, mediaUrl) }
        }
        add { CopyPromptMenuItem(onDismiss, onEvent, group) }
        // Favouriting is offered only for complete groups; the resulting order is download, share,
        // copy prompt, favourite, reuse settings, delete.
        if (group.details.status == GenerationStatus.Complete) {
            add { FavoriteMenuItem(expanded, group, onDismiss, onEvent, favoriteStates) }
        }
        add { ReuseSettingsMenuItem(onDismiss, onEvent, group) }
        add { DeleteMenuItem(group, onDismiss, onEvent) }
    }
    // The visible parameter, not expanded, controls whether the menu is open.
    DropDownMenu(
        expanded = visible,
        onDismissRequest = { onDismiss() },
        items = items,
    )
}

/**
 * Controlled negative-prompt field: text and focus both come from NegativePromptFieldState, and
 * edits and focus changes are sent back as events, so the field only changes once the state is
 * updated.
 */
@Composable
public fun negativePrompt(
    modifier: Modifier = Modifier,
    negativePromptFieldState: NegativePromptFieldState,
    onEvent: (GenerateUiEvent) -> Unit,
) {
    val text = negativePromptFieldState.text
    val isFocused = negativePromptFieldState.isFocused
    val focusManager = LocalFocusManager.current
    // The trailing icon appears only for an unfocused field that has text; empty or focused fields
    // show none.
    val trailingIcon: (@Composable () -> Unit)? =
        if (!isFocused && text.isNotEmpty()) { { NegativePromptTrailingIcon() } } else null
    // The leading icon gets true only when the field is focused and non-empty, and false in every
    // other case.
    val leadingIcon: @Composable () -> Unit = if (text.isNotEmpty() && isFocused) {
        { NegativePromptLeadingIcon(true, onEvent) }
    } else {
        { NegativePromptLeadingIcon(false, onEvent) }
    }
    // Pressing Done clears focus through the focus manager, which in turn sends
    // NegativePromptFocusChanged through the focus callback; a focused field is passed 4 where an
    // unfocused one is passed 1.
    LeoTextField(
        negativePromptFieldState.text,
        { onEvent(GenerateUiEvent.NegativePromptChanged(it)) },
        modifier
            .height(48.dp)
            .clip(RoundedCornerShape(CornerRadius.Small.dp))
            .background(LeoTheme.colors.surface.secondary.default, RectangleShape),
        null,
        stringResource(R.string.generate_negative_prompt_placeholder),
        leadingIcon,
        trailingIcon,
        negativePromptFieldState.isFocused,
        { onEvent(GenerateUiEvent.NegativePromptFocusChanged(it)) },
        KeyboardOptions.Default,
        KeyboardActions(onDone = { focusManager.clearFocus() }),
        null,
        if (negativePromptFieldState.isFocused) 4 else 1,
        textFieldColors(containerColor = Color.Transparent, cursorColor = LeoTheme.colors.border.focused),
        PaddingValues(Spacing.medium, 14.dp, Spacing.medium, 14.dp),
    )
}

/**
 * Two-item overflow menu; each item receives onDismissRequest along with its action so selecting
 * it can close the menu.
 */
@Composable
public fun overflowMenu(
    expanded: Boolean,
    onClickResetToDefaults: () -> Unit,
    onRestartOnboarding: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    DropDownMenu(
        expanded = expanded,
        onDismissRequest = { onDismissRequest() },
        items = listOf<@Composable ColumnScope.() -> Unit>(
            { ResetToDefaultsMenuItem(onDismissRequest, onClickResetToDefaults) },
            { RestartOnboardingMenuItem(onDismissRequest, onRestartOnboarding) },
        ),
    )
}

/**
 * Dropdown selector filling the given modifier's bounds; a null title is replaced before being
 * shown, and clicks go straight to onClick.
 */
@Composable
public fun presetDropdownSelector(
    title: String?,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    Box(modifier = modifier) {
        DropdownSelector(title ?: "", onClick, Modifier.fillMaxSize())
    }
}

/**
 * Lazy grid of recent generations that reports item size, requests more data when scrolled to the
 * end, and jumps back to the top when it becomes visible. Column count comes from the window size
 * class, and the items themselves are built by generationItems.
 */
@Composable
public fun recentGenerationsGrid(
    generationsMap: Map<String, Any>,
    expanded: Boolean,
    selected: Boolean,
    enabled: Boolean,
    visible: Boolean,
    header: (@Composable () -> Unit)?,
    onEvent: (GenerateUiEvent) -> Unit,
    selectedGenerationId: String? = null,
) {
    val windowSizeClass = LocalWindowSizeClass.current
    val containerSize = LocalWindowInfo.current.containerSize
    val density = LocalDensity.current
    val gridState = rememberLazyGridState()
    val columns = windowSizeClass.gridColumnCount()
    // Computed once and never recomputed; the same value is used for the item size below and
    // passed to generationItems, so both agree on the reserved width.
    val itemSpacing = remember { Spacing.large * 2 + Spacing.xSmall }
    var isScrolling by remember { mutableStateOf(false) }
    // derivedStateOf means the effect keyed on it restarts only when the first visible index
    // actually changes, not on every scroll pixel.
    val firstVisibleIndex by remember { derivedStateOf { gridState.firstVisibleItemIndex } }
    // Item size is (container width in dp minus itemSpacing) divided by columns. If the width were
    // 360dp, itemSpacing 40dp and columns 2, each item would be 160dp. Keyed on containerSize
    // only, so a column change without a size change does not resend it.
    LaunchedEffect(containerSize) {
        val itemSize = with(density) { (containerSize.width.toDp() - itemSpacing) / columns }
        onEvent(GenerateUiEvent.GridItemSizeChanged(itemSize))
    }
    // Every drag or other interaction re-reads isScrollInProgress, keeping isScrolling close to
    // the grid's real scroll state for the load-more check.
    LaunchedEffect(gridState.interactionSource) {
        gridState.interactionSource.interactions.collect {
            isScrolling = gridState.isScrollInProgress
        }
    }
    // Requests the next page when the grid cannot scroll further and no scroll is in progress.
    // Restarting on index, canScrollForward and isScrolling re-checks after each change, so a
    // short list that never scrolls also asks for more.
    LaunchedEffect(firstVisibleIndex, gridState.canScrollForward, isScrolling) {
        if (!gridState.canScrollForward && !isScrolling) {
            onEvent(GenerateUiEvent.LoadMoreGenerations)
        }
    }
    LazyVerticalGrid(
        columns = GridCells.Fixed(columns),
        modifier = Modifier.fillMaxSize().padding(horizontal = Spacing.large),
        state = gridState,
        contentPadding = PaddingValues(
            top = LocalTopContentPadding.current,
            bottom = LocalBottomContentPadding.current,
        ),
        verticalArrangement = Arrangement.spacedBy(Spacing.xSmall),
        horizontalArrangement = Arrangement.spacedBy(Spacing.xSmall),
    ) {
        // generationItems receives the same column count and itemSpacing as the grid so its layout
        // matches the cell width.
        generationItems(
            enabled,
            generationsMap,
            columns,
            header,
            onEvent,
            selected,
            expanded,
            selectedGenerationId,
            itemSpacing,
        )
    }
    // When the grid becomes visible it snaps to the first item and then reports ScrolledToTop;
    // this also happens on first composition if visible is already true.
    LaunchedEffect(visible) {
        if (visible) {
            gridState.scrollToItem(0)
            onEvent(GenerateUiEvent.ScrolledToTop)
        }
    }
}

/**
 * Small reset icon button using the same compact PrimaryButtonSize values as the delete overlay
 * button.
 */
@Composable
public fun resetToDefaultsButton(onClick: () -> Unit) {
    LeoButton(
        size = PrimaryButtonSize(4, 8, null, 6, 20, 32, LeoTheme.typography.body.small.regular),
        onClick = onClick,
        content = { LeoIcon(R.drawable.ic_repeat_02, LeoTheme.colors.text.primary, null) },
    )
}

/**
 * Reset confirmation dialog with an option to also restart onboarding; onResetDialogConfirmed
 * receives that option's value.
 */
@Composable
public fun resetToDefaultsDialog(onDialogDismissed: () -> Unit, onResetDialogConfirmed: (Boolean) -> Unit) {
    // Shared between the dialog text, where it is toggled, and the confirm button, where it is
    // read; being remembered, it starts false each time the dialog enters composition.
    val restartOnboarding = remember { mutableStateOf(false) }
    LeoDialog(
        icon = R.drawable.ic_repeat_02,
        title = { ResetToDefaultsDialogTitle() },
        text = { ResetToDefaultsDialogText(restartOnboarding) },
        confirmButton = { ResetToDefaultsConfirmButton(onDialogDismissed, onResetDialogConfirmed, restartOnboarding) },
        dismissButton = { DialogCancelButton(onDialogDismissed) },
        onDismissRequest = { onDialogDismissed() },
    )
}

/**
 * Bottom sheet for selecting styles
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun stylesBottomSheet(
    visible: Boolean,
    styles: List<Any>,
    state: StylesState,
    onDismissRequest: () -> Unit,
    onStyleSelected: (Int) -> Unit,
) {
    // Skipping the partial state means show() opens the sheet fully in one step.
    val state0 = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Leaves composition only when the caller wants it hidden and the sheet has finished hiding,
    // so the hide animation can play out before the sheet is removed.
    if (!visible && !state0.isVisible) {
        return
    }
    // Drives the sheet from the visible flag; a swipe-down dismissal goes through
    // onDismissRequest, and the caller must set visible false to match.
    LaunchedEffect(visible) {
        if (visible) state0.show() else state0.hide()
    }
    LeoModalBottomSheet(
        sheetState = state0,
        onDismissRequest = onDismissRequest,
        content = { stylesBottomSheetContent(styles, state, onStyleSelected) },
    )
}

/**
 * Content for the styles bottom sheet
 */
@Composable
public fun stylesBottomSheetContent(
    styles: List<Any>,
    state: StylesState,
    onStyleSelected: (Int) -> Unit,
) {
    // Styles title followed by a lazy list of StyleItem rows, each given the shared StylesState
    // and the selection callback.
    val text0 = stringResource(R.string.generate_styles_title)
    LeoText(
        text = text0,
        style = LeoTheme.typography.body.xLarge.regular,
        color = LeoTheme.colors.text.primary,
        modifier = Modifier.padding(horizontal = Spacing.large),
    )
    MediumSpacer()
    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(start = Spacing.large, end = Spacing.large, bottom = Spacing.medium),
        verticalArrangement = Arrangement.spacedBy(Spacing.small),
    ) {
        // Each element of styles becomes one list item; an empty list shows only the title.
        items(styles) { style ->
            StyleItem(style, state, onStyleSelected)
        }
    }
}

/**
 * Tooltip that supports both resource IDs and custom text overrides
 */
@Composable
public fun tooltipWithOverride(text: String?, icon: Int?) {
    // Blank override text counts as absent, so a whitespace-only string falls back to the resource
    // tooltip.
    val name0 = text?.takeIf { it.isNotBlank() }
    if (name0 != null) {
        HelpTooltip(name0)
    } else {
        // Neither override nor resource id present means no tooltip is drawn at all.
        if (icon != null) {
            TooltipFromResource(icon)
        }
    }
}

/**
 * Component for displaying an uploaded image.
 * Shows the uploaded image with a delete button overlay.
 */
@Composable
public fun uploadedImage(
    modifier: Modifier,
    url: String,
    isUploading: Boolean,
    imageSize: Dp,
    onImageClick: () -> Unit,
    onDeleteClick: () -> Unit,
) {
    // The display size in pixels is passed to the image request so the image is decoded at the
    // size it is shown rather than full resolution.
    val sizePx = imageSize.toPx().toInt()
    val context = LocalContext.current
    // The request is rebuilt on each recomposition from url and size; rememberAsyncImagePainter
    // receives it every time.
    val request = ImageRequest.Builder(context)
        .size(sizePx)
        .data(url)
        .build()
    val painter = rememberAsyncImagePainter(request)
    // One blur state links the image, registered as the blur source, with the delete button that
    // blurs it behind itself.
    val blurState = rememberBlurState()
    Box(modifier = modifier) {
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .background(LeoTheme.colors.background.placeholder, RectangleShape)
                .size(imageSize)
                .clickable(enabled = !isUploading) { onImageClick() }
                .blurSource(blurState),
            contentScale = ContentScale.Crop,
        )
        // Painter state is collected as Compose state so the overlay changes when loading ends.
        // Empty and Loading add nothing, Error adds a retry overlay, and Success adds the delete
        // button.
        when (painter.state.collectAsState().value) {
            is AsyncImagePainter.State.Empty, is AsyncImagePainter.State.Loading -> Unit
            is AsyncImagePainter.State.Error -> {
                // The error overlay covers the whole image, and tapping anywhere on it calls
                // restart() on the painter to retry the load.
                Box(
                    modifier = Modifier
                        .background(LeoTheme.colors.background.placeholder, RectangleShape)
                        .matchParentSize()
                        .clickable { painter.restart() },
                ) {
                    LeoIcon(
                        R.drawable.ic_redo_02,
                        LeoTheme.colors.surface.primary.default,
                        stringResource(R.string.general_retry),
                        Modifier.size(24.dp).align(Alignment.Center),
                    )
                }
            }
            is AsyncImagePainter.State.Success -> {
                // The delete button appears only after a successful load and ignores taps while
                // uploading; it uses larger button dimensions than deleteOverlayButton.
                LeoIconButton(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(top = Spacing.xSmall, end = Spacing.xSmall),
                    size = PrimaryButtonSize(4, 12, null, 8, 24, 40, LeoTheme.typography.body.medium.regular),
                    shape = CircleShape,
                    type = LeoButtonType.Overlay,
                    blurState = blurState,
                    onClick = { if (!isUploading) onDeleteClick() },
                    content = { DeleteOverlayIcon(isUploading) },
                )
            }
        }
    }
}

/**
 * Component for displaying an uploaded video.
 * Shows the uploaded video with a delete button overlay.
 */
@Composable
public fun uploadedVideo(
    url: String,
    thumbnailUrl: String?,
    isUploading: Boolean,
    onDeleteClick: () -> Unit,
    onVideoClick: () -> Unit,
    modifier: Modifier,
    duration: Double?,
) {
    // Shared by the player, which is the blur source, and the delete button drawn over it.
    val blurState = rememberBlurState()
    // Tapping the video calls onVideoClick only when not uploading; the delete button and duration
    // badge sit on top in the same Box.
    Box(
        modifier = modifier
            .fillMaxSize()
            .clickable(enabled = !isUploading) { onVideoClick() },
    ) {
        // A remembered no-op keeps the same lambda instance across recompositions, so the player
        // is not handed a new callback each time.
        val onPlayerEvent = remember<(Boolean) -> Unit> { { } }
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
            onPlayerEvent,
        )
        // Reuses the shared overlay delete button, so taps during an upload are ignored exactly as
        // for images.
        deleteOverlayButton(
            blurState,
            isUploading,
            onDeleteClick,
            Modifier
                .align(Alignment.TopEnd)
                .padding(top = Spacing.xSmall, end = Spacing.xSmall),
        )
        // The duration badge is shown only when a duration is known and is formatted by
        // formatDuration.
        if (duration != null) {
            VideoDurationBadge(
                formatDuration(duration),
                Modifier.align(Alignment.TopStart).padding(Spacing.small),
                null,
            )
        }
    }
}
