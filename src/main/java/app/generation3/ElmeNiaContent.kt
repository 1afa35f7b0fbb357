/*
 * Renders the generations screen body as a three-argument composable lambda that takes a scope,
 * the Composer and change flags. Variant 1 builds a full-size, inset-padded box on the app bar
 * background with pull-to-refresh, and its refresh action is built from onRetry. That box's
 * content is a new variant 0 instance that shares the same state and callback. Variant 0 picks the
 * error view, the empty view or the grid from the Content flags.
 */
package app.generation3

import actions.EventAction
import androidx.compose.runtime.Composer
import runtime.ComposerImpl
import designsystem.AppComponents
import insets.InsetsModifiers
import layout.AppBarScope
import layout.RefreshBoxScope
import layout.SizeModifiers
import modifiers.ModifierExtensions
import refresh.RefreshStates
import app.theme.AppTheme
import ui.Alignments
import ui.EmptyModifier
import uikit.Locals
import units.Spacing
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier

/** Variant 0 draws the pull-to-refresh content, variant 1 the app bar body holding it. */
class ElmeNiaContent private constructor(
    val variant: Int,
    val state: Content,
    val onRetry: (Event) -> Unit
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Parameter order alone picks the variant: state first gives 0, the refresh-box content.
     */
    constructor(state: Content, onRetry: (Event) -> Unit) : this(0, state, onRetry)

    /**
     * Callback first gives variant 1, the whole app bar body.
     */
    constructor(onRetry: (Event) -> Unit, state: Content) : this(1, state, onRetry)

    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        when (variant) {
            0 -> {
                p0 as RefreshBoxScope
                val composer = p1 as Composer
                val changed = p2 as Int
                // shouldRun is false only when bit 0x10 is set and bit 0x01 is clear, for example
                // changed = 16; changed = 17 or 0 gives true.
                val shouldRun = (changed and 0x11) != 16
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed and 1, shouldRun)) {
                    val content = state
                    val onEvent = onRetry
                    // Error is checked first, so if both flags are true the error view wins, and
                    // the grid shows only when both are false; each branch has its own
                    // replace-group key so switching branches replaces the old slots.
                    if (content.showErrorView) {
                        composerImpl.startReplaceGroup(1034279542)
                        GenerationsErrorView(onEvent, composer, 0)
                        composerImpl.end(false)
                    } else if (content.showEmptyView) {
                        composerImpl.startReplaceGroup(1034359894)
                        GenerationsEmptyView(onEvent, composer, 0)
                        composerImpl.end(false)
                    } else {
                        composerImpl.startReplaceGroup(1034415663)
                        GenerationsGrid(content, onEvent, composer, 0)
                        composerImpl.end(false)
                    }
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                p0 as AppBarScope
                val composer = p1 as Composer
                val changed = p2 as Int
                val shouldRun = (changed and 0x11) != 16
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed and 1, shouldRun)) {
                    val insetModifier = InsetsModifiers.windowInsetsPadding(EmptyModifier, AppComponents.defaultInsets, null)
                    val boxModifier = SizeModifiers.fillMaxSize(
                        ModifierExtensions.backgroundColor(insetModifier, AppTheme.palette(composer).appBarBackground, null),
                        1.0F
                    )
                    val refreshState = RefreshStates.rememberRefreshState(composer)
                    val alignment = Alignments.topCenter
                    val offset = (composerImpl.consume(Locals.refreshOffset) as Spacing).value
                    val onEvent = onRetry
                    val invalid = composerImpl.changed(onEvent)
                    var onRefresh = composerImpl.rememberedValue()
                    // The refresh action is rebuilt only when the callback instance changes or no
                    // value is remembered yet, so recompositions with the same callback reuse one
                    // instance.
                    if (invalid || onRefresh === Composer.Empty) {
                        onRefresh = EventAction(20, onEvent)
                        composerImpl.updateRememberedValue(onRefresh)
                    }
                    // The content lambda wraps a fresh variant 0 instance holding the same state
                    // and onEvent, so the refresh box body draws the error, empty or grid view.
                    @Suppress("UNCHECKED_CAST")
                    AppComponents.AppPullToRefreshBox(
                        refreshState, onRefresh as () -> Unit,
                        Modifier.sentryTag("ElmeNiaContentView").then(boxModifier), false,
                        null, alignment, offset,
                        oa.k_2.d(111622266, ElmeNiaContent(state, onEvent), composer),
                        composer, 12779520, 24
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
