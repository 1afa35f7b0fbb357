/*
 * The restart lambdas of the blueprint overview's composables: when a function's recompose scope
 * is invalidated, the lambda stored in it calls the function again with the arguments it had, in
 * the compiled form the screen's lowered functions store (`composer.r()?.d = ...`); the screen's
 * load and dismissal effects, its backdrop's dimming and its event callbacks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.blueprints.overview

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment

/**
 * Calls [BlueprintOverviewContentView] again with [state], [onEvent], [onBack] and the changed
 * flags it first had. [site] tells the two places that store it apart (0 the early return when
 * there is no overview, 1 the end of the body); both restart alike.
 */
class BlueprintOverviewContentViewRestart(
    private val state: Content,
    private val onEvent: (Any?) -> Unit,
    private val onBack: () -> Unit,
    private val changed: Int,
    private val site: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        BlueprintOverviewContentView(state, onEvent, onBack, composer, updateChangedFlags(changed or 1))
    }
}

/** Calls [OutputsRow] again with [imageCount], [videoCount] and the changed flags it first had. */
class OutputsRowRestart(
    private val imageCount: Int,
    private val videoCount: Int,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        OutputsRow(imageCount, videoCount, composer, updateChangedFlags(changed or 1))
    }
}

/** Calls [BlueprintOverviewErrorView] again with [onRetry] and the changed flags it first had. */
class BlueprintOverviewErrorViewRestart(
    private val onRetry: () -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        BlueprintOverviewErrorView(onRetry, composer, updateChangedFlags(changed or 1))
    }
}

/** Calls [BlueprintOverviewLoadingView] again with the changed flags it first had. */
class BlueprintOverviewLoadingViewRestart(private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        BlueprintOverviewLoadingView(composer, updateChangedFlags(changed or 1))
    }
}

/**
 * Calls [BlueprintOverviewScreen] again with [blueprintId], [viewModel], [onBack] and the changed
 * and defaults flags it first had.
 */
class BlueprintOverviewScreenRestart(
    private val blueprintId: String?,
    private val viewModel: BlueprintOverviewViewModel?,
    private val onBack: (() -> Unit)?,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        BlueprintOverviewScreen(blueprintId, viewModel, onBack, composer, updateChangedFlags(changed or 1), defaults)
    }
}

/** Calls [BlueprintOverviewContent] again with [state], [onEvent], [onBack] and the changed flags it first had. */
class BlueprintOverviewContentRestart(
    private val state: ViewState,
    private val onEvent: (Any?) -> Unit,
    private val onBack: () -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        BlueprintOverviewContent(state, onEvent, onBack, composer, updateChangedFlags(changed or 1))
    }
}

/** Calls [CostRow] again with [cost] and the changed flags it first had. */
class CostRowRestart(
    private val cost: ComposeOptionData,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        CostRow(cost, composer, updateChangedFlags(changed or 1))
    }
}

/**
 * Calls [TransparentTitleBar] again with [title], [onBack], [contentAlignment], [content] and the
 * changed flags it first had.
 */
class TransparentTitleBarRestart(
    private val title: String,
    private val onBack: () -> Unit,
    private val contentAlignment: Alignment.Horizontal,
    private val content: ComposableLambda,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        TransparentTitleBar(title, onBack, contentAlignment, content, composer, updateChangedFlags(changed or 1))
    }
}


/**
 * The overview screen's load effect: tells [viewModel] that the screen was opened for
 * [blueprintId], which loads that blueprint.
 */
class BlueprintIdLoad(
    private val viewModel: BlueprintOverviewViewModel,
    private val blueprintId: String,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.onEvent(OnBlueprintIdAvailable(blueprintId))
    }
}

/**
 * Draws the overview's backdrop image dimmed, for devices without blur: the image, then 60% black
 * over it (the darkening the screen's other versions draw there).
 */
class DimmedBackdropDraw : (androidx.compose.ui.graphics.drawscope.ContentDrawScope) -> Unit {
    override fun invoke(scope: androidx.compose.ui.graphics.drawscope.ContentDrawScope) {
        scope.drawContent()
        scope.drawRect(androidx.compose.ui.graphics.Color.Black.copy(alpha = 0.6f))
    }
}

/**
 * The overview's dismissal effect: once [state] asks for the overview to be dismissed (after the
 * user started the blueprint), the compact layout leaves the screen through [onBack] and the
 * expanded layout ([isExpandedWidth]) reports it back to the view model through [onEvent], which
 * clears the request.
 */
class DismissOverview(
    private val state: Content,
    private val isExpandedWidth: Boolean,
    private val onBack: () -> Unit,
    private val onEvent: (Any?) -> Unit,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        if (state.shouldDismiss) {
            if (isExpandedWidth) onEvent(OnDismissed) else onBack()
        }
    }
}

/** A callback of the overview's views that sends [event] to the view model through [onEvent]. */
class OverviewEventAction(
    private val event: BlueprintEvent,
    private val onEvent: (Any?) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEvent(event)
    }
}
