/*
 * Renders one of three composable slots from one class and ignores the scope argument. Each
 * constructor fixes kind and fills the same eight fields, so a field's type depends on the kind.
 * The Content-based kinds store screen inputs under matching names, while the action-row kind
 * reuses the fields for a menu flag, callbacks and a label. invoke casts each field back by kind,
 * so every cast must match what that kind's constructor stored.
 */
package app.generation.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.theme.AppTheme
import app.theme.colors
import ui.compose.ActionRow
import modifiers.themedBackground
import app.imagesource.GenerationScreenState
import app.generate.groups.recentGenerationsGrid
import app.designsystem.state.Dimens
import app.imagesource.PickerState

/**
 * Composable content lambdas that share one class; [kind] selects the body:
 * 0 = top bar content of CaldaZaContentView, 1 = pull-to-refresh content of CaldaZaContentView,
 * 2 = action row. The fields hold different values depending on the kind.
 */
class ScreenSlotLambda : @Composable (Any) -> Unit {
    /**
     * Set once by each constructor to 0, 1 or 2 and never changed; any value other than 0 or 1
     * takes the action-row branch.
     */
    private val kind: Int
    private val state: Any
    private val isRefreshing: Boolean
    private val isPreview: Boolean
    private val onAction: Any
    private val screenState: Any
    private val pickerState: Any
    /**
     * Typed as a bare Function so it can hold either the one-argument dismiss callback or the
     * no-argument secondary callback of kind 2.
     */
    private val onDismiss: Function<Unit>

    /**
     * Builds kind 1. Only parameter order sets it apart from the kind 0 constructor: state comes
     * first and isRefreshing second. Reordering the arguments at a call site therefore renders a
     * different slot.
     */
    constructor(
        state: Content,
        isRefreshing: Boolean,
        isPreview: Boolean,
        onAction: (GenerationAction) -> Unit,
        screenState: GenerationScreenState,
        pickerState: PickerState,
        onDismiss: (Any?) -> Unit,
    ) {
        kind = 1
        this.state = state
        this.isRefreshing = isRefreshing
        this.isPreview = isPreview
        this.onAction = onAction
        this.screenState = screenState
        this.pickerState = pickerState
        this.onDismiss = onDismiss
    }

    constructor(
        isRefreshing: Boolean,
        state: Content,
        screenState: GenerationScreenState,
        pickerState: PickerState,
        onAction: (GenerationAction) -> Unit,
        onDismiss: (Any?) -> Unit,
        isPreview: Boolean,
    ) {
        kind = 0
        this.isRefreshing = isRefreshing
        this.state = state
        this.screenState = screenState
        this.pickerState = pickerState
        this.onAction = onAction
        this.onDismiss = onDismiss
        this.isPreview = isPreview
    }

    /**
     * Builds kind 2 by storing menuState in state, onPrimary in screenState, onSubmit in
     * pickerState, label in onAction and onSecondary in onDismiss.
     */
    constructor(
        isRefreshing: Boolean,
        isPreview: Boolean,
        menuState: MutableState<Boolean>,
        onPrimary: () -> Unit,
        onSubmit: (String, Boolean) -> Unit,
        label: String,
        onSecondary: () -> Unit,
    ) {
        kind = 2
        this.isRefreshing = isRefreshing
        this.isPreview = isPreview
        this.state = menuState
        this.screenState = onPrimary
        this.pickerState = onSubmit
        this.onAction = label
        this.onDismiss = onSecondary
    }

    @Composable
    override fun invoke(scope: Any) {
        when (kind) {
            0 -> {
                val content = state as Content
                val screen = screenState as GenerationScreenState
                val picker = pickerState as PickerState
                val handleAction = onAction as (GenerationAction) -> Unit
                val dismiss = onDismiss as (Any?) -> Unit
                Box(modifier = Modifier.themedBackground(AppTheme.colors.screenBackground, null)) {
                    if (!isRefreshing) {
                        CaldaZaStateContent(content, screen, picker, handleAction, dismiss)
                    }
                    // While refreshing, content is drawn only when there are no generations and
                    // this is not a preview, inside a column with the screen padding. For example,
                    // a refresh with three generations draws nothing but the background.
                    if (content.currentConfig.generations.isEmpty() && !isPreview) {
                        if (isRefreshing) {
                            Column(modifier = Modifier.padding(horizontal = Dimens.screenPadding)) {
                                CaldaZaStateContent(content, screen, picker, handleAction, dismiss)
                            }
                        }
                    }
                }
            }
            1 -> {
                val content = state as Content
                val screen = screenState as GenerationScreenState
                val picker = pickerState as PickerState
                val handleAction = onAction as (GenerationAction) -> Unit
                val dismiss = onDismiss as (Any?) -> Unit
                Column {
                    // The empty placeholder appears only when the list is empty and no refresh is
                    // running; an empty list during a refresh still goes to the grid branch.
                    if (content.currentConfig.generations.isEmpty() && !isRefreshing) {
                        RecentGenerationsEmptyState()
                    } else {
                        val config = content.currentConfig
                        // Options count as enabled only if the session and its options exist and
                        // enabled is true; a null at either step gives false. The state content is
                        // passed as a lambda for the grid to place.
                        recentGenerationsGrid(
                            config.generations,
                            config.isLoadingMore,
                            config.session?.options?.enabled == true,
                            isPreview,
                            config.isFetching,
                            { CaldaZaStateContent(content, screen, picker, handleAction, dismiss) },
                            handleAction,
                            config.selectedId,
                        )
                    }
                }
            }
            else -> {
                val menuState = state as MutableState<Boolean>
                val onPrimary = screenState as () -> Unit
                val onSubmit = pickerState as (String, Boolean) -> Unit
                val label = onAction as String
                val onSecondary = onDismiss as () -> Unit
                // Each handler closes the menu before forwarding the click. The remember keys
                // rebuild a handler whenever a captured input changes, so a new label or refresh
                // flag is not lost in a stale closure.
                val primaryClick = remember(menuState, onPrimary) {
                    {
                        menuState.value = false
                        onPrimary()
                    }
                }
                val submitClick = remember(menuState, onSubmit, label, isRefreshing) {
                    {
                        menuState.value = false
                        onSubmit(label, isRefreshing)
                    }
                }
                val secondaryClick = remember(menuState, onSecondary) {
                    {
                        menuState.value = false
                        onSecondary()
                    }
                }
                ActionRow.Content(isRefreshing, isPreview, primaryClick, submitClick, secondaryClick)
            }
        }
    }
}
