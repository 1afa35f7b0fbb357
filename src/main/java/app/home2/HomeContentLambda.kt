/*
 * Draws the home screen through a lambda object that calls itself by kind. Kind 0 lays out the
 * pull-to-refresh box and the get-started banner, and gives the box a kind-1 instance that lays
 * out the staggered grid, the snackbar handler and any onboarding modal. Every user event reaches
 * the single onAction callback through EventDispatchAction wrappers carrying distinct codes, and
 * all data comes from one HomeContent snapshot.
 */
package app.home2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import app.auth.flow.EventDispatchAction
import app.designsystem.state.Dimens
import app.designsystem.state.PaletteCache
import app.dispatch.CaseDispatcher
import app.grid.LazyStaggeredColumn
import app.ui2.MultiLambda
import app.theme.getGradients
import app.tokens.ui.LeoPullToRefreshBox
import app.tokens.ui.emptyHolder
import app.ui.components.HandleDismiss
import app.util4.withBrushBackground
import onboarding.OnboardingComposables
import z9.*

// kind 0 renders the top app bar content, any other kind the pull-to-refresh content
class HomeContentLambda(
    private val kind: Int,
    private val pageIndex: Int,
    private val content: HomeContent,
    private val refreshState: LazyStaggeredGridState,
    private val onAction: (Any?) -> Unit,
) : Function3<Any?, Any?, Any?, Any?> {
    // All three arguments are ignored, and output depends only on the constructor values.
    override fun invoke(v1: Any?, v2: Any?, v3: Any?): Any {
        when (kind) {
            0 -> {
                // The box's content is a new instance with kind 1 and the same values, so the grid
                // branch below renders inside this box.
                LeoPullToRefreshBox(
                    deltaProvider = k9.i_2.d(),
                    onRefresh = EventDispatchAction(17, onAction),
                    modifier = androidx.compose.foundation.layout.d_2.d(
                        Modifier.nestedScroll(emptyHolder).withBrushBackground(getGradients().pageBackground, null),
                        1.0f,
                    ),
                    horizontalAlignment = androidx.compose.ui.Alignment.BottomCenter,
                    topMargin = PaletteCache.topInset.current,
                    content = HomeContentLambda(1, pageIndex, content, refreshState, onAction),
                )
                // A null isSignedIn counts as not signed in, since only an exact true passes.
                HomeComponents.GetStartedBanner(content.isSignedIn == true, onAction)
            }
            else -> {
                // pageIndex sets the fixed column count, which Compose requires to be positive.
                LazyStaggeredColumn(
                    items = StaggeredGridCells.Fixed(pageIndex),
                    modifier = androidx.compose.foundation.layout.d_2.d(
                        Modifier.withBrushBackground(getGradients().gridBackground, null).let { background ->
                            content.seasonalBlueprints?.let { androidx.compose.ui.draw.a_2.a(background, MultiLambda(22, it)) } ?: background
                        },
                        1.0f,
                    ),
                    isRefreshing = refreshState,
                    contentPadding = PaddingValues(top = PaletteCache.topInset.current, bottom = PaletteCache.bottomInset.current),
                    verticalItemSpacing = Dimens.itemSpacing,
                    horizontalPadding = Arrangement.spacedBy(Dimens.itemSpacing),
                    horizontalAlignment = null,
                    reverseLayout = false,
                    strokeWidth = null,
                    content = CaseDispatcher(content, onAction),
                )
                HandleDismiss(
                    snackbarState = content.snackbarState,
                    onSnackbarEvent = EventDispatchAction(12, onAction),
                )
                // Copying into a local allows the smart cast to non-null below.
                val onboardingConfig = content.currentOnboardingConfig
                if (onboardingConfig != null) {
                    // The modal is shown only while an onboarding config exists, and its two
                    // callbacks send codes 13 and 14.
                    OnboardingComposables.renderModal(onboardingConfig, EventDispatchAction(13, onAction), EventDispatchAction(14, onAction))
                }
            }
        }
        // Both branches end here and return Unit.
        return Unit
    }
}
