/*
 * Renders one feed list item. Variant 0 shows the banner item when the state has one and the
 * featured section otherwise, and any other variant shows the items section.
 */
package app.home2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun LazyItemScope.ContentItemComposable(
    state: FeedState,
    onEvent: (Any?) -> Unit,
    variant: Int
) {
    when (variant) {
        0 -> {
            val bannerItem = state.bannerItem
            if (bannerItem != null) {
                BannerTextAction.ContentItem(bannerItem, onEvent, Modifier)
            } else {
                HomeComponents.FeaturedSection(state, onEvent)
            }
        }

        else -> HomeComponents.ItemsSection(state, onEvent)
    }
}
