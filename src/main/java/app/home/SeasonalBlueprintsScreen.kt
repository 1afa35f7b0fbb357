/*
 * Renders seasonal blueprint sections as a vertical column of titled horizontal rows.
 * SeasonalBlueprintsSection passes only the sections from filterNonEmptySections to BlueprintsRow.
 * Each row draws a title, an optional subtitle and then a LazyRow of cards that share one pixel
 * size derived from CARD_WIDTH. Card events reach the caller unchanged through the onEvent
 * callback passed down each level.
 */
package app.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import app.theme.colors
import app.theme.typography
import app.ui.components.BaseVideoView
import app.ui3.UiHelpers
import app.designsystem.state.Dimens as Spacing
import app.ui5.spacerXSmall

/**
 * Sample state with two sections. The second has an empty subtitle and a paid item with the
 * upgrade pill, so it covers the hidden-subtitle branch and the paid flags.
 */
private val previewState = SeasonalBlueprintsUiState(
    listOf(
        SeasonalBlueprintsSectionUiState(
            "It's a spooky month!",
            "Blueprints for Halloween, here all October",
            listOf("costume", "deco"),
            listOf(
                SeasonalBlueprintItem(
                    "costume",
                    "Halloween Costume Ideas",
                    "https://example.com/images/thumbnail.png",
                    false,
                    false,
                    false,
                ),
                SeasonalBlueprintItem(
                    "deco",
                    "Halloween Deco",
                    "https://example.com/images/thumbnail.png",
                    false,
                    false,
                    false,
                ),
            ),
        ),
        SeasonalBlueprintsSectionUiState(
            "Premium Halloween Blueprints",
            "",
            listOf("party"),
            listOf(
                SeasonalBlueprintItem(
                    "party",
                    "Halloween Party",
                    "https://example.com/images/thumbnail.png",
                    true,
                    true,
                    false,
                )
            ),
        ),
    ),
    -429290,
    -5745161,
    "halloween-2026",
)

@Composable
fun SeasonalBlueprintsSection(
    state: SeasonalBlueprintsUiState,
    onEvent: (BaseEvent) -> Unit,
    modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .padding(top = Spacing.sectionTop),
        verticalArrangement = Arrangement.spacedBy(Spacing.gutter),
    ) {
        // Sections are spaced by Spacing.gutter, the same value used for the rows' horizontal
        // padding.
        state.filterNonEmptySections().forEach { section ->
            BlueprintsRow(section = section, onEvent = onEvent)
        }
    }
}

@Composable
fun BlueprintsRow(
    section: SeasonalBlueprintsSectionUiState,
    onEvent: (BaseEvent) -> Unit,
    modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
    ) {
        Column(modifier = Modifier.padding(horizontal = Spacing.gutter)) {
            BaseVideoView.Text(
                text = section.title,
                style = AppTheme.typography.base.large.semibold,
                color = AppTheme.colors.text.primary,
                modifier = Modifier.testTag("seasonalBlueprintsTitle"),
            )
            // An empty subtitle skips the second Text entirely, so the section takes no space for
            // it.
            if (section.subtitle.isNotEmpty()) {
                BaseVideoView.Text(
                    text = section.subtitle,
                    style = AppTheme.typography.base.medium.regular,
                    color = AppTheme.colors.text.secondary,
                )
            }
        }
        spacerXSmall()
        // Cards use a 2:3 width-to-height ratio.
        val cardHeightPx = UiHelpers.dpToPx(CARD_WIDTH / 0.6666667f)
        val cardWidthPx = UiHelpers.dpToPx(CARD_WIDTH)
        // toInt truncates any fractional pixel, and every card in the row receives this same size.
        val cardSize = IntSize(cardWidthPx.toInt(), cardHeightPx.toInt())
        LazyRow(
            contentPadding = PaddingValues(horizontal = Spacing.gutter),
            horizontalArrangement = Arrangement.spacedBy(Spacing.itemGap),
        ) {
            // A null blueprints list renders an empty row, while the title above it still shows.
            items(section.blueprints.orEmpty()) { item ->
                SeasonalBlueprintCard(item = item, size = cardSize, onEvent = onEvent)
            }
        }
    }
}

val CARD_HEIGHT = 420.dp
/**
 * Basis for both card dimensions computed in BlueprintsRow.
 */
val CARD_WIDTH = 140.dp
