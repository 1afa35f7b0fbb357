/*
 * Renders the norvevel bottom sheet from an NorvevelSheetState and reports user actions back as
 * NorvevelSheetUiEvent values. NorvevelSheet collects the view model's state with lifecycle
 * awareness and passes it, with the view model's onEvent, to NorvevelSheetView. NorvevelSheetView
 * hosts the modal sheet, the snackbar and the out-of-tokens dialog. NorvevelSheetContent stacks the
 * header, warnings, option sections, mode controls and submit button in one scrolling column.
 * Every piece reads the same state object and sends events through the same callback, so the
 * composables keep no state of their own beyond snackbar and animation bookkeeping.
 */
package app.generator

import app.designsystem.state.LeoModalBottomSheet
import app.ui.tokens.Radius
import design.DesignLocals
import design.SnackbarController
import app.ui.tokens.Spacing
import app.theme.AppTheme as LeoTheme
import app.ui.components.AppButton as LeoButton
import app.ui.components.ButtonSize as LeoButtonSize
import app.ui.components.ButtonVariant as LeoButtonVariant
import app.ui.components.AppText as LeoText
import app.ui.components.DesignSystemEntries
import app.ui.components.Snackbar as SnackbarMessageEffect
import effects.ViewModelEffects as ViewModelEventsEffect
import app.ui.image.RemoteImage
import app.norvevel.Availability
import app.norvevel.CreativityLevel
import app.norvevel.NorvevelMode
import app.generator.NorvevelSheetUiState as NorvevelSheetState

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.spring
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogWindowProvider
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import androidx.hilt.navigation.compose.hiltViewModel

import ai.leonardo.leonardo.R

/**
 * Side length of the square source thumbnail drawn in Header.
 */
val ThumbnailSize: Dp = 56.dp
val ContentPadding: Dp = 16.dp

private val previewScaleOptions = listOf(
    ScaleOption(factor = 2, outputWidth = 2048, outputHeight = 2048, outputMegapixels = 4.2, availability = Availability.Available),
    ScaleOption(factor = 4, outputWidth = 4096, outputHeight = 4096, outputMegapixels = 16.8, availability = Availability.UpgradeRequired),
    ScaleOption(factor = 8, outputWidth = 8192, outputHeight = 8192, outputMegapixels = 67.1, availability = Availability.ExceedsLimit),
)

private val previewLargeScaleOptions = listOf(
    ScaleOption(factor = 2, outputWidth = 16384, outputHeight = 16384, outputMegapixels = 268.4, availability = Availability.ExceedsLimit),
    ScaleOption(factor = 4, outputWidth = 32768, outputHeight = 32768, outputMegapixels = 1073.7, availability = Availability.ExceedsLimit),
    ScaleOption(factor = 8, outputWidth = 65536, outputHeight = 65536, outputMegapixels = 4295.0, availability = Availability.ExceedsLimit),
)

private val previewModes = NorvevelMode.entries
private val previewSelectedMode = NorvevelMode.Precise
private val previewCreativity = CreativityLevel.Mid

@Composable
fun FadingText(
    text: String,
    textStyle: TextStyle,
    textColor: Color,
) {
    // AnimatedContent compares target strings by equality, so a crossfade runs only when the text
    // actually changes; the old text fades out while the new one fades in.
    AnimatedContent(
        targetState = text,
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        label = "FadingText",
    ) { targetText ->
        LeoText(
            text = targetText,
            style = textStyle,
            color = textColor,
        )
    }
}

@Composable
fun Header(state: NorvevelSheetState, imageUrl: String) {
    // Source Image Thumbnail + Info Row
    Row(
        horizontalArrangement = Arrangement.spacedBy(Spacing.Medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Crop scales the source image to fill the square thumbnail instead of letterboxing it.
        RemoteImage(
            url = imageUrl,
            contentDescription = stringResource(R.string.norvevel_source_image),
            modifier = Modifier.size(ThumbnailSize).clip(RoundedCornerShape(Radius.Small)),
            contentScale = ContentScale.Crop,
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(Spacing.ExtraSmall),
        ) {
            LeoText(
                text = stringResource(R.string.norvevel_upscale),
                style = LeoTheme.typography.body.medium.semiBold,
                color = LeoTheme.colors.content.primary,
            )
            val option = state.selectedScaleOption
            // With no scale option selected, only the source dimensions are shown. With one
            // selected, the line shows the source and output sizes plus the output megapixels,
            // formatted to one decimal in the current locale, so 4.2 prints as 4,2 under a locale
            // that uses a decimal comma.
            val sourceText = when {
                option == null -> stringResource(R.string.norvevel_dimensions, state.width, state.height)
                else -> stringResource(
                    R.string.norvevel_size_line,
                    state.width, state.height,
                    option.outputWidth, option.outputHeight,
                    String.format(LocalConfiguration.current.locales[0], "%.1f", option.outputMegapixels),
                )
            }
            // Switching scale options swaps this line with a crossfade instead of a jump.
            FadingText(
                text = sourceText,
                textStyle = LeoTheme.typography.body.small.regular,
                textColor = LeoTheme.colors.content.secondary,
            )
        }
    }
}

@Composable
fun SubmitSection(
    state: NorvevelSheetState,
    onEvent: (NorvevelSheetUiEvent) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(Spacing.Small),
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.fillMaxWidth(),
    ) {
        // Submitting is allowed only when no request is in flight, a scale option is chosen, no
        // minimum source size is reported and the chosen option does not exceed the limit. For
        // example, an UpgradeRequired option keeps the button enabled, while an ExceedsLimit
        // option disables it.
        val buttonEnabled = !state.isSubmitting &&
            state.selectedScaleOption != null &&
            state.minimumSize == null &&
            state.selectedScaleOption?.availability != Availability.ExceedsLimit
        // A disabled button sends nothing; an enabled one always sends SubmitClicked.
        LeoButton(
            modifier = Modifier.fillMaxWidth(),
            size = LeoButtonSize(6.dp, 16.dp, null, 8.dp, 32.dp, 48.dp, LeoTheme.typography.body.medium.semiBold),
            variant = LeoButtonVariant.Primary,
            enabled = buttonEnabled,
            onClick = { onEvent(NorvevelSheetUiEvent.SubmitClicked) },
        ) {
            LeoText(
                text = stringResource(R.string.norvevel_upscale),
                style = LeoTheme.typography.body.medium.semiBold,
                color = LeoTheme.colors.content.primary,
            )
        }
        // Copied to a local so the null check smart-casts it for the call below.
        val submissionError = state.error
        if (submissionError != null) {
            LeoText(text = submissionError.strings.resolveComposable(), color = LeoTheme.colors.text.secondary)
        }
    }
}

@Composable
fun NorvevelSheetContent(
    state: NorvevelSheetState,
    imageUrl: String,
    onEvent: (NorvevelSheetUiEvent) -> Unit,
) {
    // verticalScroll comes before padding, so the padding scrolls with the content and the whole
    // body scrolls when it is taller than the sheet.
    Column(
        verticalArrangement = Arrangement.spacedBy(Spacing.Large),
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = Spacing.Large)
            .padding(bottom = Spacing.Large),
    ) {
        // Header and warnings share an inner column, so the large spacing of the outer column
        // never separates the warnings from the header.
        Column {
            Header(state, imageUrl)
            Warnings(state)
        }
        // Each option section is left out entirely when its list is empty, so it takes no space
        // and no spacing slot.
        if (state.scaleOptions.isNotEmpty()) {
            scaleSection(state, onEvent)
        }
        // Mode controls are hidden while the norvevel is unavailable. Otherwise they crossfade
        // whenever selectedMode changes, and ModeControls reads the current state rather than the
        // animated target value.
        if (!state.noModesAvailable) {
            AnimatedContent(
                targetState = state.mode,
                transitionSpec = { fadeIn() togetherWith fadeOut() },
                label = "NorvevelModeControls",
            ) {
                Column(verticalArrangement = Arrangement.spacedBy(Spacing.Large)) {
                    modeSection(state, onEvent)
                    creativitySection(state, onEvent)
                    ReduceNoiseRow(state, onEvent)
                }
            }
        }
        // Always composed, so any submission error stays visible whatever the other sections show.
        SubmitSection(state, onEvent)
    }
}

@Composable
fun NorvevelSheet(
    viewModel: NorvevelViewModel = hiltViewModel(),
) {
    ViewModelEventsEffect(viewModel)
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so the
    // sheet does not recompose in the background.
    val uiState by viewModel.sheetState.stateFlow.collectAsStateWithLifecycle()

    val view = LocalView.current
    // Non-null only when this view's parent is a dialog window provider; otherwise the safe cast
    // yields null and the system bar behaviour is left alone.
    val window = (view.parent as? DialogWindowProvider)?.window
    // SideEffect runs after every successful composition, so the setting is reapplied on each
    // recomposition; hidden system bars then reappear temporarily on a swipe.
    SideEffect {
        if (window != null) {
            val controller = WindowCompat.getInsetsController(window, window.decorView)
            controller.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }

    // Only an NorvevelSheetState is rendered; any other value of uiState draws nothing.
    when (val state = uiState) {
        is NorvevelSheetState -> {
            NorvevelSheetView(state = state, imageUrl = viewModel.route.sourceUrl, onEvent = viewModel::onEvent)
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NorvevelSheetView(
    state: NorvevelSheetState,
    imageUrl: String,
    onEvent: (NorvevelSheetUiEvent) -> Unit,
) {
    // Remembered without keys, so the host and its queued snackbars survive recomposition; the
    // controller is rebuilt only when the message resolver changes.
    val snackbarHostState = remember { SnackbarHostState() }
    val messageResolver = DesignLocals.LocalExceptionLogger.current
    val snackbarController = remember(messageResolver) { SnackbarController(snackbarHostState, messageResolver) }

    // Once the message has been shown, SnackbarMessageShown is sent back to the view model.
    CompositionLocalProvider(DesignLocals.LocalSnackbarController provides snackbarController) {
        SnackbarMessageEffect(state.error) {
            onEvent(NorvevelSheetUiEvent.SnackbarMessageShown)
        }
    }

    // skipPartiallyExpanded makes the sheet open fully expanded, and any dismiss request sends
    // SheetDismissed.
    LeoModalBottomSheet(
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        onDismissRequest = { onEvent(NorvevelSheetUiEvent.SheetDismissed) },
    ) {
        Box {
            NorvevelSheetContent(
                state = state,
                imageUrl = imageUrl,
                onEvent = onEvent,
            )
            // Placed after the content in the Box, so snackbars draw over the sheet body at its
            // bottom edge.
            SnackbarHost(
                hostState = snackbarHostState,
                modifier = Modifier.align(Alignment.BottomCenter),
            )
        }
    }

    // A balance short of the upscale's cost shows the out-of-tokens dialog over the sheet.
    val tokensDialog = state.dialog
    if (tokensDialog != null) {
        DesignSystemEntries.c0(
            tokensDialog.dialogState, 0,
            { onEvent(NorvevelSheetUiEvent.TokensDialogDismissed) },
            { onEvent(NorvevelSheetUiEvent.TokensDialogConfirmed) },
            currentComposer, 0,
        )
    }
}

@Composable
fun Warnings(state: NorvevelSheetState) {
    // Warnings are collected in a fixed order: unavailable, then source too small with the minimum
    // size, then exceeds limit, then transparency.
    val warnings = buildList {
        if (state.noModesAvailable) add(stringResource(R.string.norvevel_unavailable))
        state.minimumSize?.let { add(stringResource(R.string.norvevel_source_too_small, it)) }
        if (state.selectedScaleOption?.availability == Availability.ExceedsLimit) add(stringResource(R.string.norvevel_exceeds_limit))
        if (state.isSourceTransparent) add(stringResource(R.string.norvevel_transparency_warning))
    }

    // Keeps the last non-empty list so the warnings stay visible while the exit animation runs
    val lastWarnings = remember { Ref<List<String>>() }
    // Ref is a plain holder rather than snapshot state, so writing it during composition triggers
    // no extra recomposition. An empty list leaves the previous value in place.
    if (warnings.isNotEmpty()) {
        lastWarnings.value = warnings
    }

    // Spring animations drive both the vertical expand and shrink and the fades, so they can
    // settle smoothly if the visibility flips mid-animation.
    AnimatedVisibility(
        visible = warnings.isNotEmpty(),
        enter = expandVertically(animationSpec = spring()) + fadeIn(animationSpec = spring()),
        exit = shrinkVertically(animationSpec = spring()) + fadeOut(animationSpec = spring()),
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(Spacing.ExtraSmall),
        ) {
            // Reads the kept list rather than warnings, so the old lines remain during the exit
            // animation; orEmpty covers the first composition, before any list was stored.
            lastWarnings.value.orEmpty().forEach { warning ->
                LeoText(
                    text = warning,
                    style = LeoTheme.typography.body.small.regular,
                    color = LeoTheme.colors.content.secondary,
                )
            }
        }
    }
}

/** The scale option the sheet's scale factor names; null before the store has offered any. */
val NorvevelSheetState.selectedScaleOption: ScaleOption?
    get() = scaleOptions.find { it.factor == scaleFactor }
