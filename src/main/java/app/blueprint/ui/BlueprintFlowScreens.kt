/*
 * Renders a multi-step blueprint flow: a view model's state flow is collected, unwrapped from
 * Loading or Content, and drawn as a top bar, the current step and a bottom bar offering Next or
 * Generate, with optional dialog, alert, settings sheet and toast layered on top. Every user
 * action goes back through one onEvent callback as a BlueprintFlowUiEvent. A custom layout
 * measures the bottom bar and stores its height in an int state, which the step layout reads
 * lazily to extend its size so content can scroll clear of the overlaid bar. Once state.result is
 * non-null, the result screen replaces both the steps and the bottom bar.
 */
package app.blueprint.ui

import ai.leonardo.leonardo.R
import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.blueprint.images.BlueprintImagesScreen
import app.blueprint.imagestep.ImageStepScreen
import app.blueprint.result.BlueprintResultScreen
import app.blueprint.result.rememberBlueprintResultState
import app.blueprint.steps.StepContentPadding
import app.blueprint.steptext.StepTextScreen
import app.blueprint.video.BlueprintStepVideoScreen
import app.designsystem.AppBottomSheet
import app.designsystem.ApplyScreenSystemBars
import app.designsystem.LargeVerticalSpacer
import app.designsystem.LocalBottomInset
import app.designsystem.LocalImeState
import app.designsystem.MediumVerticalSpacer
import app.designsystem.SmallVerticalSpacer
import app.designsystem.Spacing
import app.designsystem.button.ButtonVariants
import app.designsystem.components.AppButton
import app.designsystem.components.AppDialog
import app.designsystem.components.AppIcon
import app.designsystem.components.AppText
import app.designsystem.components.AppTopBar
import app.ui.components.ButtonSize
import app.designsystem.components.LoadingOverlay
import app.designsystem.components.StepIndicator
import app.designsystem.components.ToastHost
import locals.WindowLocals.LocalWindowSizeClass
import app.designsystem.modifiers.adaptive
import app.designsystem.modifiers.bottomBarWidth
import app.designsystem.modifiers.centeredContentWidth
import app.designsystem.modifiers.imeAwarePadding
import app.designsystem.modifiers.isWideScreen
import app.designsystem.modifiers.topBorder
import app.theme.AppTheme
import app.navigation.BackPressHandler
import app.presetoptions.PresetOptionsScreen
import app.privacy.PrivacySetting
import androidx.hilt.navigation.compose.hiltViewModel
import org.slf4j.helpers.t

/**
 * Draws one Content state; isLoading only adds an overlay, so the same tree is kept whether or not
 * a load is running.
 */
@Composable
fun BlueprintFlowContentView(
    state: BlueprintState.Content,
    onEvent: (BlueprintFlowUiEvent) -> Unit,
    isLoading: Boolean,
    modifier: Modifier = Modifier
) {
    // The dialog and the alert are checked separately, so both can be composed at once, each
    // reporting its own confirm and dismiss events.
    val dialog = state.dialog
    if (dialog != null) {
        AppDialog(
            dialog,
            0,
            onConfirm = { onEvent(BlueprintFlowUiEvent.DialogConfirmed) },
            onDismiss = { onEvent(BlueprintFlowUiEvent.DialogDismissed) }
        )
    }
    val alert = state.alert
    if (alert != null) {
        AppDialog(
            alert.dialog,
            0,
            onConfirm = { onEvent(BlueprintFlowUiEvent.AlertConfirmed) },
            onDismiss = { onEvent(BlueprintFlowUiEvent.AlertDismissed) }
        )
    }
    // The sheet stays composed while showSettings is true; its dismissal only sends
    // SettingsDismissed, so the state must clear the flag for it to go away.
    if (state.showSettings) {
        SettingsBottomSheet(
            isPrivacyAvailable = state.isPrivacyAvailable,
            isPrivate = state.isPrivate,
            isPrivacyLocked = state.isPrivacyLocked,
            onPrivacyChange = { onEvent(BlueprintFlowUiEvent.PrivacyChanged(it)) },
            onDismiss = { onEvent(BlueprintFlowUiEvent.SettingsDismissed) }
        )
    }

    Column(
        modifier = modifier.fillMaxSize()
    ) {
        Topbar(
            state = state,
            onEvent = onEvent
        )
        // A result replaces the whole step area, including the bottom bar and loading overlay,
        // under the same top bar.
        if (state.result != null) {
            BlueprintResultContent(Modifier.weight(1f))
        } else {
            // Written during this layout's measure pass and read from the step's layout modifier;
            // Content is measured before the bar, so it sees the height recorded on an earlier
            // pass, starting at 0.
            val bottomBarHeight = remember { mutableIntStateOf(0) }
            // Places the bottom bar over the content and records its height for the step padding.
            val measurePolicy = remember {
                MeasurePolicy { measurables, constraints ->
                    val placeables = measurables.map { it.measure(constraints.copy(minHeight = 0)) }
                    // Index 1 is always BottomBar because children are emitted as Content,
                    // BottomBar, then the optional overlay; with no second child the height falls
                    // back to 0.
                    bottomBarHeight.intValue = placeables.getOrNull(1)?.height ?: 0
                    // The slot takes the full bounded size that weight(1f) gives it, so the bar
                    // can be pinned to the bottom edge.
                    layout(constraints.maxWidth, constraints.maxHeight) {
                        placeables.forEachIndexed { index, placeable ->
                            val y = if (index == 1) constraints.maxHeight - placeable.height else 0
                            placeable.place(0, y)
                        }
                    }
                }
            }
            Layout(
                content = {
                    Content(
                        state = state,
                        bottomBarHeight = bottomBarHeight::intValue,
                        modifier = Modifier.adaptive(Modifier.centeredContentWidth())
                    )
                    BottomBar(
                        state = state,
                        onEvent = onEvent
                    )
                    if (isLoading) {
                        // Placed last, so it is drawn above both the content and the bar.
                        LoadingOverlay()
                    }
                },
                modifier = Modifier.weight(1f),
                measurePolicy = measurePolicy
            )
        }
    }
    // Composed after the column whatever the current step, and its dismissal reports
    // ToastDismissed back to the state.
    ToastHost(
        state.toast,
        onDismiss = { onEvent(BlueprintFlowUiEvent.ToastDismissed) }
    )
}

/**
 * Entry point: gets the view model from Hilt, collects its state flow and forwards every event to
 * viewModel.onEvent.
 */
@Composable
fun BlueprintFlowScreen(
    modifier: Modifier = Modifier,
    viewModel: BlueprintViewModel = hiltViewModel(),
) {
    ApplyScreenSystemBars()
    t(viewModel)
    val uiState by viewModel.uiStateFlow.collectAsState()
    // System back sends the same BackClicked event as the top bar's arrow, so both paths share one
    // handler in the view model.
    BackPressHandler(false) { viewModel.onEvent(BlueprintFlowUiEvent.BackClicked) }
    BlueprintFlowView(
        state = uiState,
        onEvent = viewModel::onEvent,
        modifier = modifier
    )
}

/**
 * Chooses the screen for the current step by its type and sizes it to leave room for the bottom
 * bar; a null step draws nothing.
 */
@Composable
fun BlueprintFlowStep(
    state: BlueprintStep?,
    bottomBarHeight: () -> Int,
) {
    val isWideScreen = isWideScreen(LocalWindowSizeClass.current)
    // Reports the measured height plus the bar height while placing the step at the top, e.g. 1200
    // + 180 gives 1380, so a scrolling parent can move the last content above the bar.
    val baseModifier = Modifier.layout { measurable, constraints ->
        val placeable = measurable.measure(constraints)
        layout(placeable.width, placeable.height + bottomBarHeight()) {
            placeable.place(0, 0)
        }
    }
    // Wide screens get a fixed 500dp column with only top padding; narrow screens fill the width
    // with large padding on every side.
    val stepModifier = if (isWideScreen) {
        baseModifier.width(500.dp).padding(top = Spacing.large)
    } else {
        baseModifier.fillMaxWidth().padding(Spacing.large)
    }
    // Padding is rebuilt only when the lambda or the screen width class changes; it wraps
    // bottomBarHeight so the height is read when used, not when remembered.
    val contentPadding = remember(bottomBarHeight, isWideScreen) {
        if (isWideScreen) {
            StepContentPadding({ bottomBarHeight() }, 1)
        } else {
            StepContentPadding(Spacing.large, { bottomBarHeight() })
        }
    }

    // Text steps on narrow screens skip stepModifier and take vertical padding only; text and
    // preset steps receive no content padding.
    when (state) {
        is TextStep -> if (isWideScreen) {
            StepTextScreen(state, stepModifier)
        } else {
            StepTextScreen(
                state,
                baseModifier.fillMaxWidth().padding(vertical = Spacing.large),
                Spacing.large * 2
            )
        }
        is ImageStep -> ImageStepScreen(state, stepModifier, contentPadding)
        is VideoStep -> BlueprintStepVideoScreen(state, stepModifier, contentPadding)
        is ImagesStep -> BlueprintImagesScreen(state, stepModifier, contentPadding)
        is PresetOptionsStep -> PresetOptionsScreen(state, stepModifier)
        null -> Unit
    }
}

/**
 * Loading still carries content, so the current step stays on screen under the overlay instead of
 * being replaced by a blank view.
 */
@Composable
fun BlueprintFlowView(
    state: BlueprintState,
    onEvent: (BlueprintFlowUiEvent) -> Unit,
    modifier: Modifier
) {
    val isLoading = state is BlueprintState.Loading
    val content = when (state) {
        is BlueprintState.Content -> state
        is BlueprintState.Loading -> state.content
    }

    BlueprintFlowContentView(
        state = content,
        onEvent = onEvent,
        isLoading = isLoading,
        modifier = modifier
    )
}

/**
 * Result screen with the navigation bar's bottom inset, converted from pixels to dp, handed down
 * through LocalBottomInset.
 */
@Composable
fun BlueprintResultContent(modifier: Modifier) {
    val resultState = rememberBlueprintResultState()
    val bottomInset = with(LocalDensity.current) {
        WindowInsets.navigationBars.getBottom(this).toDp()
    }
    Box(
        modifier = modifier.fillMaxSize()
    ) {
        // Skipped in inspection mode, so previews show an empty box.
        if (!LocalInspectionMode.current) {
            CompositionLocalProvider(LocalBottomInset provides bottomInset) {
                BlueprintResultScreen(resultState)
            }
        }
    }
}

/**
 * Shows Next on every step except the last, which shows Generate with its cost; with totalSteps 3,
 * indices 0 and 1 give Next and index 2 gives Generate.
 */
@Composable
fun BottomBar(
    modifier: Modifier = Modifier,
    state: BlueprintState.Content,
    onEvent: (BlueprintFlowUiEvent) -> Unit,
) {
    BottomBarContainer(modifier = modifier) {
        val isLastStep = state.currentStepIndex == state.totalSteps - 1
        if (!isLastStep) {
            NextStepButton(
                modifier = Modifier.weight(1f),
                onClick = { onEvent(BlueprintFlowUiEvent.NextStep) }
            )
        } else {
            GenerateButton(
                cost = state.generationCost,
                modifier = Modifier.weight(1f),
                onClick = { onEvent(BlueprintFlowUiEvent.Generate) }
            )
        }
    }
}

/**
 * Wraps the bar's buttons in a full-width row that stays above the navigation bar and the
 * keyboard.
 */
@Composable
fun BottomBarContainer(
    modifier: Modifier,
    content: @Composable RowScope.() -> Unit
) {
    // Read from the current configuration, so rotating switches whether the extra keyboard padding
    // below applies.
    val isPortrait = LocalConfiguration.current.orientation == Configuration.ORIENTATION_PORTRAIT

    // Background and border come before the paddings, so they also cover the inset and keyboard
    // areas that the later paddings add.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .adaptive(
                Modifier.bottomBarWidth(),
                Modifier
                    .background(AppTheme.colors.surface.raised.primary, RectangleShape)
                    .topBorder(1, AppTheme.colors.border.subtle)
            )
            // Keeps taps on the bar from reaching the content below it.
            .pointerInput(Unit) { detectTapGestures { } }
            .windowInsetsPadding(WindowInsets.navigationBars)
            .imeAwarePadding(LocalImeState.current)
            .padding(Spacing.medium)
            .then(if (isPortrait) Modifier.imePadding() else Modifier),
        horizontalArrangement = Arrangement.spacedBy(Spacing.small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        content()
    }
}

/**
 * Column with the step indicator and the current step, filling its slot over the screen
 * background.
 */
@Composable
fun Content(
    state: BlueprintState.Content,
    bottomBarHeight: () -> Int,
    modifier: Modifier
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(AppTheme.backgrounds.screen),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A single-step flow shows no indicator; the position passed is one-based, so index 0
        // shows as step 1.
        val showStepIndicator = state.totalSteps > 1
        if (showStepIndicator) {
            StepIndicator(
                Modifier.padding(start = Spacing.large, top = Spacing.large, end = Spacing.large),
                state.totalSteps,
                state.currentStepIndex + 1
            )
        }
        MediumVerticalSpacer()
        // The step is skipped in inspection mode, leaving only the indicator and spacer in
        // previews.
        if (!LocalInspectionMode.current) {
            BlueprintFlowStep(
                state = state.currentStep,
                bottomBarHeight = bottomBarHeight
            )
        }
    }
}

/**
 * Primary full-size action whose label puts cost into the generate string resource.
 */
@Composable
fun GenerateButton(
    cost: Int,
    modifier: Modifier,
    onClick: () -> Unit
) {
    AppButton(
        modifier,
        ButtonSize(4, 12, null, 8, 24, 40, AppTheme.typography.body.large.semiBold),
        ButtonVariants.Primary,
        onClick = onClick
    ) {
        AppText(
            stringResource(R.string.blueprint_flow_generate, cost),
            AppTheme.typography.body.large.semiBold,
            AppTheme.colors.text.primary
        )
    }
}

/**
 * Same button size and style as GenerateButton, but with a fixed label and no cost.
 */
@Composable
fun NextStepButton(
    modifier: Modifier,
    onClick: () -> Unit
) {
    AppButton(
        modifier,
        ButtonSize(4, 12, null, 8, 24, 40, AppTheme.typography.body.large.semiBold),
        ButtonVariants.Primary,
        onClick = onClick
    ) {
        AppText(
            stringResource(R.string.blueprint_flow_next),
            AppTheme.typography.body.large.semiBold,
            AppTheme.colors.text.primary
        )
    }
}

/**
 * Hosts the privacy settings in a bottom sheet; a dismiss request is passed straight to onDismiss.
 */
@Composable
fun SettingsBottomSheet(
    isPrivacyAvailable: Boolean,
    isPrivate: Boolean,
    isPrivacyLocked: Boolean,
    onPrivacyChange: (Boolean) -> Unit,
    onDismiss: () -> Unit,
) {
    AppBottomSheet(onDismissRequest = onDismiss) {
        SettingsBottomSheetContent(
            isPrivacyAvailable = isPrivacyAvailable,
            isPrivate = isPrivate,
            isPrivacyLocked = isPrivacyLocked,
            onPrivacyChange = onPrivacyChange
        )
    }
}

@Composable
fun SettingsBottomSheetContent(
    isPrivacyAvailable: Boolean,
    isPrivate: Boolean,
    isPrivacyLocked: Boolean,
    onPrivacyChange: (Boolean) -> Unit,
) {
    Column(
        modifier = Modifier.padding(horizontal = Spacing.large)
    ) {
        AppText(
            stringResource(id = R.string.blueprint_flow_settings_title),
            AppTheme.typography.heading.medium.semiBold,
            AppTheme.colors.text.primary
        )
        SmallVerticalSpacer()
        PrivacySetting(
            isPrivacyAvailable,
            isPrivate,
            onPrivacyChange,
            Modifier.fillMaxWidth(),
            isPrivacyLocked
        )
        // The privacy note appears only when the generation is private and the setting is not
        // locked.
        if (isPrivate && !isPrivacyLocked) {
            MediumVerticalSpacer()
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(Spacing.extraSmall),
                verticalAlignment = Alignment.CenterVertically
            ) {
                AppIcon(
                    R.drawable.ic_information_circle,
                    AppTheme.colors.text.secondary,
                    null,
                    Modifier.size(16.dp)
                )
                AppText(
                    stringResource(id = R.string.blueprint_flow_settings_privacy_note),
                    AppTheme.typography.body.medium.regular,
                    AppTheme.colors.text.secondary
                )
            }
        }
        LargeVerticalSpacer()
    }
}

/**
 * Shows the flow title, a back arrow sending BackClicked and a settings icon sending
 * SettingsClicked, on a transparent container.
 */
@Composable
fun Topbar(
    modifier: Modifier = Modifier,
    state: BlueprintState.Content,
    onEvent: (BlueprintFlowUiEvent) -> Unit,
) {
    AppTopBar(
        title = {
            AppText(
                state.title,
                AppTheme.typography.heading.medium.semiBold,
                AppTheme.colors.text.primary
            )
        },
        navigationIcon = {
            AppIcon(
                R.drawable.ic_arrow_left,
                AppTheme.colors.text.primary,
                null,
                Modifier.clickable { onEvent(BlueprintFlowUiEvent.BackClicked) }
            )
        },
        modifier = modifier,
        actions = {
            AppIcon(
                R.drawable.ic_settings,
                AppTheme.colors.text.primary,
                null,
                Modifier.clickable { onEvent(BlueprintFlowUiEvent.SettingsClicked) }
            )
        },
        containerColor = Color.Transparent,
        bottomContent = {}
    )
}
