/*
 * Draws the home screen's seasonal blueprint block. SeasonalBlueprints stacks one
 * SeasonalBlueprintsRow for each visible section. Each row shows a title, an optional subtitle and
 * a horizontally scrolling list of OptionTile cards. Tile clicks become HomeEvent values passed up
 * through onEvent, and no event is handled here. A locked tile sends BlueprintLockedClicked, while
 * an unlocked tile with an id sends BlueprintClicked along with the card size in pixels.
 */
package app.home.ui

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
import components.AppText
import designsystem.SectionSpacer
import designsystem.Spacing
import app.theme.ThemeAccessors
import theme.main
import theme.surface
import units.dpToPx

/**
 * Tile width in dp; the pixel card size sent with each click event is derived from it inside
 * SeasonalBlueprintsRow.
 */
val cardWidth = 140.dp

val sectionHeight = 420.dp

@Composable
fun SeasonalBlueprints(
    state: SeasonalBlueprintsUiState,
    onEvent: (HomeEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(top = Spacing.large),
        verticalArrangement = Arrangement.spacedBy(Spacing.medium),
    ) {
        // visibleSections is a getter that builds a new list on every read, so the filter runs
        // again on each recomposition; a section whose blueprints list is null still gets a row
        // with its title but no tiles.
        state.visibleSections.forEach { section ->
            SeasonalBlueprintsRow(
                section = section,
                onEvent = onEvent,
            )
        }
    }
}

@Composable
fun SeasonalBlueprintsRow(
    section: SeasonalBlueprintsSectionUiState,
    onEvent: (HomeEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
    ) {
        Column(
            modifier = Modifier.padding(horizontal = Spacing.medium),
            verticalArrangement = Arrangement.Top,
        ) {
            AppText(
                text = section.title,
                color = ThemeAccessors.main.text.primary,
                style = ThemeAccessors.surface.styles.heading.large,
                modifier = modifier.testTag("seasonalBlueprintsTitle"),
            )
            // An empty subtitle draws nothing instead of a blank text line, as with the second
            // section in sampleState.
            if (section.subtitle.isNotEmpty()) {
                AppText(
                    text = section.subtitle,
                    color = ThemeAccessors.main.text.secondary,
                    style = ThemeAccessors.surface.styles.body.small,
                )
            }
        }
        SectionSpacer()
        // Card size in pixels, with a 2:3 aspect ratio.
        val cardSize = IntSize(
            dpToPx(cardWidth).toInt(),
            dpToPx(cardWidth / 0.6666667f).toInt(),
        )
        // The horizontal content padding equals the title column's Spacing.medium, so the first
        // tile lines up with the title while tiles can still scroll across the padded edge.
        LazyRow(
            contentPadding = PaddingValues(horizontal = Spacing.medium),
            horizontalArrangement = Arrangement.spacedBy(Spacing.small),
        ) {
            // A null blueprints list gives no tiles through orEmpty. cardSize is 140dp by 140 /
            // 0.6666667 ≈ 210dp, turned into pixels by dpToPx and truncated by toInt, and the same
            // value goes with every click in this row.
            items(section.blueprints.orEmpty()) { blueprint ->
                OptionTile(
                    onClick = {
                        if (blueprint.isLocked) {
                            // A locked tile reports only the lock event, whether or not it has an
                            // id.
                            onEvent(HomeEvent.BlueprintLockedClicked)
                        } else {
                            // An unlocked tile with a null id ignores the click. Otherwise the
                            // whole item and cardSize go up with the event.
                            blueprint.id?.let { blueprintId ->
                                onEvent(HomeEvent.BlueprintClicked(blueprint, cardSize))
                            }
                        }
                    },
                    option = blueprint,
                    forcineShowPromptText = false,
                    allowVideoItemClick = false,
                    selectItem = false,
                    analyticsName = section.title,
                )
            }
        }
    }
}

/**
 * Sample data with two sections: the first has a subtitle and two items, and the second has an
 * empty subtitle and one item. The hex colour literals are too large for Int, so they are Long
 * literals that toInt narrows into signed ARGB Ints.
 */
private val sampleState: SeasonalBlueprintsUiState = SeasonalBlueprintsUiState(
    sections = listOf(
        SeasonalBlueprintsSectionUiState(
            title = "It's a spooky month!",
            subtitle = "Blueprints for Halloween, here all October",
            blueprintIds = listOf("costume", "deco"),
            blueprints = listOf(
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
            title = "Premium Halloween Blueprints",
            subtitle = "",
            blueprintIds = listOf("party"),
            blueprints = listOf(
                SeasonalBlueprintItem(
                    "party",
                    "Halloween Party",
                    "https://example.com/images/thumbnail.png",
                    true,
                    true,
                    false,
                ),
            ),
        ),
    ),
    colorLeft = 0xFFF97316.toInt(),
    colorRight = 0xFFA855F7.toInt(),
    analyticsName = "halloween-2026",
)
