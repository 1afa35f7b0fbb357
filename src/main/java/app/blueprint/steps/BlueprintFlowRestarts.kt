/*
 * The restart lambdas of the blueprint flow's composables: when a function's recompose scope is
 * invalidated, the lambda stored in it calls the function again with the arguments it had, in the
 * compiled form the screen's lowered functions store (`scope.d = ...`).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.blueprint.steps

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * Calls one of the flow's bars again with [modifier], [state], [onEvent] and the changed flags it
 * first had: [TopBar] for [bar] 0, [BottomBar] for 1.
 */
class BarRecomposition(
    private val modifier: Modifier?,
    private val state: ContentState,
    private val onEvent: (Any?) -> Unit,
    private val changed: Int,
    private val bar: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        val flags = updateChangedFlags(changed or 1)
        when (bar) {
            0 -> TopBar(modifier, state, onEvent, composer, flags)
            else -> BottomBar(modifier, state, onEvent, composer, flags)
        }
    }
}

/** Calls [GenerateButton] again with [amount], [modifier], [onClick] and the changed flags it first had. */
class GenerateButtonRecomposition(
    private val amount: Int,
    private val changed: Int,
    private val modifier: Modifier,
    private val onClick: () -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        GenerateButton(amount, updateChangedFlags(changed or 1), composer, modifier, onClick)
    }
}

/** Calls [NextStepButton] again with [modifier], [onClick] and the changed flags it first had. */
class NextStepButtonRecomposition(
    private val changed: Int,
    private val modifier: Modifier,
    private val onClick: () -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        NextStepButton(updateChangedFlags(changed or 1), composer, modifier, onClick)
    }
}

/** Calls [SettingsBottomSheet] again with the settings, its callbacks and the changed flags it first had. */
class SettingsSheetRecomposition(
    private val isPrivateModeOn: Boolean,
    private val isUserPremium: Boolean,
    private val canTogglePrivateMode: Boolean,
    private val onSettingChange: (Any?) -> Unit,
    private val onDismiss: () -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        SettingsBottomSheet(
            isPrivateModeOn, isUserPremium, canTogglePrivateMode, onSettingChange, onDismiss, composer,
            updateChangedFlags(changed or 1),
        )
    }
}

/** Calls [SettingsBottomSheetContent] again with the settings, its callback and the changed flags it first had. */
class SettingsContentRecomposition(
    private val isPrivateModeOn: Boolean,
    private val isUserPremium: Boolean,
    private val canTogglePrivateMode: Boolean,
    private val onSettingChange: (Any?) -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        SettingsBottomSheetContent(
            isPrivateModeOn, isUserPremium, canTogglePrivateMode, onSettingChange, composer,
            updateChangedFlags(changed or 1),
        )
    }
}

/**
 * Calls [BlueprintFlowContentView] again with [state], [onEvent], [isLoading], [modifier] and the
 * changed and defaults flags it first had.
 */
class ContentViewRecomposition(
    private val state: ContentState,
    private val onEvent: (Any?) -> Unit,
    private val isLoading: Boolean,
    private val modifier: Modifier?,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        BlueprintFlowContentView(state, onEvent, isLoading, modifier, composer, updateChangedFlags(changed or 1), defaults)
    }
}

/** Calls [BlueprintFlowScreen] again with [modifier], [viewModel] and the changed flags it first had. */
class FlowScreenRecomposition(
    private val modifier: Modifier?,
    private val viewModel: BlueprintFlowViewModel?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        BlueprintFlowScreen(modifier, viewModel, composer, updateChangedFlags(changed or 1))
    }
}

/** Calls [BlueprintFlowView] again with [state], [onEvent], [modifier] and the changed flags it first had. */
class FlowViewRecomposition(
    private val state: BlueprintFlowUiState,
    private val onEvent: (Any?) -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        BlueprintFlowView(state, onEvent, modifier, composer, updateChangedFlags(changed or 1))
    }
}

/** Calls [BlueprintResultContent] again with [modifier] and the changed flags it first had. */
class ResultContentRecomposition(
    private val modifier: Modifier,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        BlueprintResultContent(modifier, composer, updateChangedFlags(changed or 1))
    }
}

/** Calls [BottomBarContainer] again with [modifier], [content] and the changed flags it first had. */
class BottomBarContainerRecomposition(
    private val modifier: Modifier,
    private val content: ComposableLambda,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        BottomBarContainer(modifier, content, composer, updateChangedFlags(changed or 1))
    }
}


/**
 * Calls [Content] again with [state], [barHeight], [modifier] and the changed flags it first had.
 * [kind] is always 16.
 */
class ContentRecomposition(
    private val state: ContentState,
    private val barHeight: app.tasks.IntStateReference,
    private val modifier: Modifier,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        Content(state, barHeight, modifier, composer, updateChangedFlags(changed or 1))
    }
}

/**
 * Calls [BlueprintFlowStep] again with [step], [barHeight] and the changed flags it first had.
 * [kind] is always 13.
 */
class StepRecomposition(
    private val step: InputStep?,
    private val barHeight: app.tasks.IntStateReference,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        BlueprintFlowStep(step, barHeight, composer, updateChangedFlags(changed or 1))
    }
}
