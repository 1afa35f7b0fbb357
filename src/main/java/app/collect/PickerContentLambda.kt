/*
 * Renders a picker screen's pull-to-refresh content through one three-argument lambda class whose
 * branch is chosen by the dispatcher field. The (onAction, state) constructor gives the outer
 * branch. That branch remembers a refresh callback, builds a sentry-tagged modifier chain and
 * calls pullToRefreshBox. It passes a new instance made with the (state, onAction) constructor as
 * the box's content, and that inner branch reads the flags on state to compose an error view, an
 * empty view or the image feed. Both branches share the same state and onAction.
 */
package app.collect

import app.ui.components.end

import app.account.delete.StateCallbackInvoker
import app.designsystem.state.PaletteCache
import app.drawing.BrushBackgrounds
import app.lambdas.ComposableLambdas
import app.metrics.DpValue
import app.refresh.RefreshStates
import androidx.compose.runtime.Composer
import app.theme.ThemeAccessorsKt
import app.tokens.ui.RefreshComponents
import app.ui.BaseModifier
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment

/**
 * The private primary constructor is reached only through the two public ones: (state, onAction)
 * fixes dispatcher to 0 and (onAction, state) fixes it to 1, so the argument order alone picks the
 * branch.
 */
class PickerContentLambda private constructor(
    @JvmField val dispatcher: Int,
    @JvmField val state: Content,
    @JvmField val onAction: (Any?) -> Unit,
) : (Any?, Any?, Any?) -> Any? {

    constructor(state: Content, onAction: (Any?) -> Unit) :
            this(0, state, onAction)

    constructor(onAction: (Any?) -> Unit, state: Content) :
            this(1, state, onAction)

    /**
     * Both branches need p2 to be a Composer and p3 to be an Int of change flags, or the casts
     * throw ClassCastException. The function returns Unit whichever branch runs.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (dispatcher) {
            0 -> {
                // Body of the pull-to-refresh box: error view, empty view or the image feed
                val changed = p3 as Int
                val composer = p2 as Composer
                // The first argument is false only when bit 4 of changed is set and bit 0 is
                // clear. For example, changed = 16 gives (16 and 0x11) = 16, so false, and changed
                // = 0 gives 0, so true. The else branch then skips the body and keeps what was
                // composed before.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Error wins over empty: when both flags are true only ErrorView is composed,
                    // and the feed is shown only when both are false.
                    if (state.showErrorView) {
                        // Each view gets its own replace group with a distinct key, so moving from
                        // one view to another swaps the whole group instead of reusing slots from
                        // the previous view.
                        composer.startReplaceGroup(1034279542)
                        PickerContentViews.ErrorView(onAction, composer, 0)
                        composer.end(false)
                    } else if (state.showEmptyView) {
                        composer.startReplaceGroup(1034359894)
                        PickerContentViews.EmptyView(onAction, composer, 0)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(1034415663)
                        PickerContentViews.ImageFeed(state, onAction, composer, 0)
                        composer.end(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                // Top app bar content hosting the pull-to-refresh box
                val changed = p3 as Int
                val composer = p2 as Composer
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Three separate sentryTag chains use the same tag here. nestedScrolled wraps
                    // the tagged BaseModifier with RefreshComponents.nestedScrollConnection, and
                    // both results are later folded into filled along with the
                    // gradients(composer).topBar brush.
                    val tagged = Modifier.sentryTag("ElmeNiaContentView")
                    val nestedScrolled = Modifier.sentryTag("ElmeNiaContentView")
                        .then(
                            androidx.compose.ui.input.nestedscroll.a_2.a(
                                Modifier.sentryTag("ElmeNiaContentView")
                                    .then(BaseModifier.INSTANCE),
                                RefreshComponents.nestedScrollConnection,
                                null,
                            ),
                        )
                    val filled = androidx.compose.foundation.layout.d_2.d(
                        tagged.then(
                            BrushBackgrounds.background(
                                nestedScrolled,
                                ThemeAccessorsKt.gradients(composer).topBar,
                                null,
                            ),
                        ),
                        1f,
                    )
                    val refreshState = RefreshStates.rememberRefreshState(composer)
                    val alignment = Alignment.TopCenter
                    // The offset is read from the composition local PaletteCache.primaryPalette,
                    // which has to hold a DpValue or the cast fails.
                    val offset = (composer.consume(PaletteCache.primaryPalette) as DpValue).value
                    // Reuse the remembered refresh callback unless onAction changed
                    val actionChanged = composer.changed(onAction)
                    var onRefresh = composer.rememberedValue()
                    // rememberedValue returns Composer.Empty on the first composition, so a
                    // StateCallbackInvoker is built and stored then. Later passes with an
                    // unchanged onAction get the stored object back, which keeps the refresh
                    // callback's identity stable for pullToRefreshBox.
                    if (actionChanged || onRefresh === Composer.Empty) {
                        onRefresh = StateCallbackInvoker(18, onAction)
                        composer.updateRememberedValue(onRefresh)
                    }
                    // The content lambda is built with the state-first constructor, so it runs
                    // dispatcher 0 inside the box. rememberLambda receives it under its own key,
                    // and the trailing Ints go to pullToRefreshBox unchanged.
                    @Suppress("UNCHECKED_CAST")
                    RefreshComponents.pullToRefreshBox(
                        refreshState,
                        onRefresh as () -> Unit,
                        Modifier.sentryTag("ElmeNiaContentView").then(filled),
                        false,
                        null,
                        alignment,
                        offset,
                        ComposableLambdas.rememberLambda(111622266, PickerContentLambda(state, onAction), composer),
                        composer,
                        12779520,
                        24,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
