/*
 * Provides both composable bodies of the guidance-type content view as one three-argument function
 * object, choosing the body by a variant fixed at construction. Variant 1 is the outer body. It
 * fills the screen with the primary background, remembers a pull-to-refresh state, and passes a
 * new variant-0 instance to the refresh box as its content. That instance carries the same index,
 * content, callback and UI state. Variant 0 then runs inside the box's scope and builds the grid.
 * Each body caches its lambda in the composer's remembered slot.
 */
package app.daldaza

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.api.InsetLocals
import app.api.Spacing
import app.theme.AppTheme
import app.ui.components.LeoPullToRefreshBox
import app.ui.components.responsiveContentWidth
import com.launchdarkly.sdk.android.z0_2
import io.sentry.compose.SentryModifier.sentryTag

// Composable bodies of DaldaZaContentView: variant 0 lays out the guidance grid
// inside LeoPullToRefreshBox, variant 1 builds the pull-to-refresh container inside LeoTopAppBar.
internal class GuidanceComposables private constructor(
    private val variant: Int,
    private val index: Int,
    private val content: Content,
    private val onAction: (DaldaZaNavigationAction) -> Unit,
    private val uiState: MutableState<DaldaZaUiState>
) : (Any?, Any?, Any?) -> Any {

    /**
     * Index-first parameter order selects variant 0, the grid body; variant 1 builds its content
     * through this constructor.
     */
    constructor(
        index: Int,
        content: Content,
        onAction: (DaldaZaNavigationAction) -> Unit,
        uiState: MutableState<DaldaZaUiState>
    ) : this(0, index, content, onAction, uiState)

    /**
     * Callback-first parameter order selects variant 1, the outer pull-to-refresh body.
     */
    constructor(
        onAction: (DaldaZaNavigationAction) -> Unit,
        index: Int,
        content: Content,
        uiState: MutableState<DaldaZaUiState>
    ) : this(1, index, content, onAction, uiState)

    override fun invoke(
        first: Any?,
        second: Any?,
        third: Any?
    ): Any = when (variant) {
        0 -> {
            // Arguments follow the composable-lambda convention: the receiver scope, then the
            // composer, then the change-bit mask; a wrong runtime type throws ClassCastException.
            val scope = first as BoxScope
            val composer = second as Composer
            var changed = third as Int
            // When the caller left the scope's change bits unset, they are filled in from the
            // composer: 4 if the scope changed, 2 if it is the same.
            if ((changed and 6) == 0) {
                changed = changed or if (composer.changed(scope)) 4 else 2
            }
            // This branch skips only when the masked bits equal 18. For example, third = 16 with
            // an unchanged scope gives 16 or 2 = 18, so it skips. Third = 0 yields 2 or 4 and
            // always runs.
            if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                // The index serves as the fixed column count and is also passed on to
                // guidanceItems.
                val columns = GridCells.Fixed(index)
                val verticalArrangement = Arrangement.spacedBy(Spacing.rowGap)
                val horizontalArrangement = Arrangement.spacedBy(Spacing.columnGap)
                val alignedModifier = with(scope) {
                    // Width is limited through responsiveContentWidth with 900, then filled and
                    // centered within the box.
                    responsiveContentWidth(Modifier, 0f, 900, composer, 1)
                        .fillMaxWidth(1f)
                        .align(Alignment.Center)
                }
                val topInset = composer.consume(InsetLocals.topInset)
                val padding = Spacing.contentPadding
                // Only top and bottom padding are set, each adding the inset read from the
                // composition locals to the shared content padding.
                val contentPadding = PaddingValues(
                    top = topInset + padding,
                    bottom = padding + composer.consume(InsetLocals.bottomInset)
                )
                val modifier = Modifier.sentryTag("DaldaZaContentView").then(alignedModifier)
                val invalid = composer.changedInstance(content) or composer.changed(onAction) or
                    composer.changed(uiState) or composer.changed(index)
                // The item lambda is rebuilt only on first composition or when content, onAction,
                // uiState or index changes, so later recompositions hand the grid the same
                // instance.
                var gridContent = composer.rememberedValue()
                if (invalid || gridContent === Composer.Empty) {
                    val items: LazyGridScope.() -> Unit = { guidanceItems(index, content, onAction, uiState) }
                    gridContent = items
                    composer.updateRememberedValue(gridContent)
                }
                @Suppress("UNCHECKED_CAST")
                z0_2.b(
                    columns, modifier, null, contentPadding, verticalArrangement, horizontalArrangement,
                    null, false, null, gridContent as LazyGridScope.() -> Unit, composer, 0, 916
                )
            } else {
                // Skipping jumps past the rest of this group's slots, leaving the previously
                // emitted grid in place.
                composer.skipToGroupEnd()
            }
            // Both branches yield Unit; the Any return type only satisfies the function interface.
            Unit
        }
        else -> {
            val composer = second as Composer
            val changed = third as Int
            // This branch skips when the masked bits equal 16. Third = 16 skips, while third = 17
            // (forced) or 0 runs.
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                val fillModifier = Modifier.fillMaxSize(1f)
                val backgroundModifier = fillModifier.background(
                    AppTheme.colors(composer).background.primary,
                    RectangleShape
                )
                val pullToRefreshState = rememberPullToRefreshState(composer)
                val contentAlignment = Alignment.Center
                val indicatorOffset = composer.consume(InsetLocals.topInset)
                val invalid = composer.changed(onAction)
                var onRefresh = composer.rememberedValue()
                // The refresh callback is recreated only when onAction changes; pulling to refresh
                // dispatches Close through it.
                if (invalid || onRefresh === Composer.Empty) {
                    val refresh: () -> Unit = { onAction(Close) }
                    onRefresh = refresh
                    composer.updateRememberedValue(onRefresh)
                }
                // The box's content is a variant-0 instance wrapped through composableLambda, so
                // the grid body receives the box's BoxScope as its first argument.
                @Suppress("UNCHECKED_CAST")
                LeoPullToRefreshBox(
                    pullToRefreshState,
                    onRefresh as () -> Unit,
                    Modifier.sentryTag("DaldaZaContentView").then(backgroundModifier),
                    false,
                    null,
                    contentAlignment,
                    indicatorOffset,
                    composableLambda(
                        composer,
                        -1074308338,
                        true,
                        GuidanceComposables(index, content, onAction, uiState)
                    ),
                    composer,
                    12779520,
                    24
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
    }
}
