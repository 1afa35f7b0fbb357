/*
 * Draws a seasonal blueprints section: a padded title and optional subtitle, a spacer, then a
 * horizontal row of blueprint items. While blueprints is still null, the row shows one placeholder
 * per id in blueprintIds. Once it is set, the row shows real items keyed by akUUID. Content only
 * hands onEvent on to each item's content.
 */
package app.home2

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
import components.styledText
import kotlinx.collections.immutable.persistentListOf
import app.designsystem.state.Dimens
import spacing.SectionSpacer
import theme.AppTheme
import theme.colors
import theme.typography
import units.dpToPx

object SeasonalBlueprintsScreen {

    /**
     * Base size in dp; the item size below takes both of its pixel dimensions from this value.
     */
    val THUMBNAIL_HEIGHT = 140.dp

    val THUMBNAIL_WIDTH = 420.dp

    /**
     * onEvent is not called here; it is passed to BlueprintItemContent together with the loaded
     * list and the computed pixel size.
     */
    @Composable
    fun Content(state: SeasonalBlueprintsUiState, onEvent: (Any?) -> Unit, modifier: Modifier = Modifier) {

        Column(modifier = modifier.padding(top = Dimens.sectionSpacing)) {

            Column(modifier = Modifier.padding(horizontal = Dimens.screenPadding)) {

                styledText(
                    text = state.title,
                    style = AppTheme.typography.styles.title.bold,
                    color = AppTheme.colors.text.primary,
                    modifier = Modifier.testTag("seasonalBlueprintsTitle")
                )

                // An empty subtitle emits no text at all, so no blank line sits under the title.
                if (state.subtitle.isNotEmpty()) {

                    styledText(
                        text = state.subtitle,
                        style = AppTheme.typography.styles.body.regular,
                        color = AppTheme.colors.text.secondary
                    )
                }
            }

            SectionSpacer()

            // Item size in pixels, height taken from the width at a 2:3 ratio
            val thumbnailSize = IntSize(
                dpToPx(THUMBNAIL_HEIGHT).toInt(),
                dpToPx(THUMBNAIL_HEIGHT / 0.6666667f).toInt()
            )
            // This sets the gap between row items; the content padding that follows uses the
            // header's screenPadding, so the first and last items line up with the title.
            val density = Arrangement.spacedBy(Dimens.itemSpacing)
            LazyRow(contentPadding = PaddingValues(horizontal = Dimens.screenPadding), horizontalArrangement = density) {
                val blueprints = state.blueprints
                // Null blueprints means the items are not loaded yet, so the row shows
                // blueprintIds.size placeholders; e.g. 3 ids give 3 placeholder cells.
                if (blueprints == null) {
                    items(count = state.blueprintIds.size, itemContent = LoadingLambda.placeholderItem)
                } else {
                    // IntSize takes width then height, so 140dp becomes the width and 140 /
                    // 0.6666667 ≈ 210dp the height, each converted to pixels and truncated to Int.
                    // Keys must be unique because LazyRow rejects duplicate keys, and a null
                    // contentType puts every item in one reuse group.
                    items(
                        items = blueprints,
                        key = { seasonalBlueprintItem: SeasonalBlueprintItem -> seasonalBlueprintItem.akUUID },
                        contentType = { obj: Any? -> null },
                        itemContent = BlueprintItemContent(blueprints, thumbnailSize, onEvent)
                    )
                }
            }
        }
    }

    init {
        // This sample state lists the same ids in blueprintIds as its three items, so the
        // placeholder count equals the loaded item count.
        SeasonalBlueprintsUiState(
            blueprintIds = persistentListOf("costume", "party", "deco"),
            title = "It's a spooky month!",
            subtitle = "Blueprints for Halloween, here all October",
            colorLeft = 0xFFF97316.toInt(),
            colorRight = 0xFFA855F7.toInt(),
            analyticsName = "halloween-2026",
            blueprints = persistentListOf(
                SeasonalBlueprintItem(
                    id = "costume",
                    name = "Halloween Costume Ideas",
                    imageUri = "https://example.com/images/thumbnail.png",
                    isOwned = false,
                    isSelectable = false
                ),
                SeasonalBlueprintItem(
                    id = "party",
                    name = "Halloween Party",
                    imageUri = "https://example.com/images/thumbnail.png",
                    isOwned = true,
                    isSelectable = true
                ),
                SeasonalBlueprintItem(
                    id = "deco",
                    name = "Halloween Deco",
                    imageUri = "https://example.com/images/thumbnail.png",
                    isOwned = false,
                    isSelectable = false
                )
            )
        )
    }
}
