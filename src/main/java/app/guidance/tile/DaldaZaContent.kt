/*
 * Renders the guidances as a fixed-column grid inside a top app bar and a pull-to-refresh box. A
 * pull emits RefreshRequested through onEvent, and every tile forwards its own events through the
 * same callback. The grid shares one remembered tile height that each tile reads and may raise
 * after measuring itself.
 */
package app.guidance.tile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.core.presentation.maxContentWidth
import app.theme.AppTheme
import app.designsystem.LeoPullToRefreshBox
import app.designsystem.LeoTopAppBar
import app.designsystem.LocalBottomContentInset
import app.designsystem.LocalTopContentInset
import app.designsystem.state.Dimens as Spacing

@Composable
internal fun DaldaZaContentView(
    state: DaldaZaUiState,
    columns: Int,
    onEvent: (GuidanceEvent) -> Unit,
) {
    // Starts at 0.dp and only ever grows. Because it is remembered without keys, it keeps its
    // value across recompositions of this view.
    val tileHeight = remember { mutableStateOf(0.dp) }
    LeoTopAppBar {
        LeoPullToRefreshBox(
            state = rememberPullToRefreshState(),
            onRefresh = { onEvent(RefreshRequested) },
            modifier = Modifier
                .fillMaxSize()
                .background(AppTheme.colors.background.primary, RectangleShape),
            contentAlignment = Alignment.TopCenter,
            indicatorPadding = LocalTopContentInset.current,
        ) {
            // The grid is capped at 900 wide and centred. Its top and bottom padding add the
            // screen's content insets to the vertical spacing so the first and last rows clear
            // them.
            LazyVerticalGrid(
                columns = GridCells.Fixed(columns),
                modifier = Modifier
                    .maxContentWidth(maxWidth = 900)
                    .fillMaxSize()
                    .align(Alignment.TopCenter),
                contentPadding = PaddingValues(
                    top = LocalTopContentInset.current + Spacing.contentVertical,
                    bottom = Spacing.contentVertical + LocalBottomContentInset.current,
                ),
                verticalArrangement = Arrangement.spacedBy(Spacing.gridVertical),
                horizontalArrangement = Arrangement.spacedBy(Spacing.gridHorizontal),
            ) {
                // Each tile receives the current shared height. A later, taller measurement
                // therefore re-lays out every tile. For example, with two columns, reports of
                // 120.dp, 150.dp and 130.dp leave the value at 120.dp, then 150.dp, then 150.dp.
                items(state.guidances.toList()) { guidance ->
                    GuidanceTile(
                        guidance = guidance,
                        onEvent = onEvent,
                        modifier = Modifier,
                        height = tileHeight.value,
                        // Tiles in a multi-column grid share the tallest measured height
                        onHeightMeasured = { height ->
                            if (columns > 1 && height > tileHeight.value) {
                                // With a single column this line is never reached, so the value
                                // stays at 0.dp.
                                tileHeight.value = height
                            }
                        },
                    )
                }
            }
        }
    }
}
