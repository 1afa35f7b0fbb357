/*
 * Draws the home screen's seasonal blueprint block. SeasonalBlueprints stacks one
 * SeasonalBlueprintsRow for each visible section. Each row shows a title, an optional subtitle and
 * a horizontally scrolling list of SeasonalBlueprintCard cards. Tile clicks become HomeUiEvent values
 * passed up through onEvent, and no event is handled here. A locked tile (one showing the upgrade
 * pill) sends nothing, while an unlocked tile sends Open with its blueprint's deep link, which opens
 * the blueprint as the featured tiles' links do.
 */
package app.home.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.designsystem.state.SpacerMedium as SectionSpacer
import app.home.FeaturedItem
import app.links.DeepLinkParser
import app.theme.AppTheme
import app.ui.components.SeasonalBlueprintCard
import app.ui3.Text
import components.AppText
import designsystem.Spacing

/** Tile width in dp. */
val cardWidth = 140.dp

val sectionHeight = 420.dp

@Composable
fun SeasonalBlueprints(
    state: SeasonalBlueprintsUiState,
    onEvent: (HomeUiEvent) -> Unit,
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
    onEvent: (HomeUiEvent) -> Unit,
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
                color = AppTheme.colors.text.primary,
                style = AppTheme.typography.heading.large.regular,
                modifier = modifier.testTag("seasonalBlueprintsTitle"),
            )
            // An empty subtitle draws nothing instead of a blank text line, as with the second
            // section in sampleState.
            if (section.subtitle.isNotEmpty()) {
                AppText(
                    text = section.subtitle,
                    color = AppTheme.colors.text.secondary,
                    style = AppTheme.typography.body.small.regular,
                )
            }
        }
        SectionSpacer()
        // The horizontal content padding equals the title column's Spacing.medium, so the first
        // tile lines up with the title while tiles can still scroll across the padded edge.
        LazyRow(
            contentPadding = PaddingValues(horizontal = Spacing.medium),
            horizontalArrangement = Arrangement.spacedBy(Spacing.small),
        ) {
            // A null blueprints list gives no tiles through orEmpty.
            items(section.blueprints.orEmpty()) { blueprint ->
                SeasonalBlueprintCard(
                    label = blueprint.name,
                    thumbnailUrl = blueprint.thumbnailUrl.orEmpty(),
                    showUpgradePill = blueprint.showUpgradePill,
                    color = AppTheme.colors.surface.primary,
                    onClick = {
                        // A locked tile has no home event to report, so it opens nothing.
                        if (!blueprint.showUpgradePill) {
                            val link = "${DeepLinkParser.schemes.first()}://open/blueprints/${blueprint.id}"
                            onEvent(HomeUiEvent.Open(FeaturedItem(blueprint.id, blueprint.thumbnailUrl, false,
                                Text(blueprint.name), Text(section.subtitle), null, section.title, link)))
                        }
                    },
                    modifier = Modifier.width(cardWidth),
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
