/*
 * The dots under a horizontal pager: one per page, the current page's dot in the theme's primary
 * text colour and the others in its disabled foreground colour.
 */
package app.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppTheme

/** A centred row of [pageCount] 8dp dots, the one at [currentPage] highlighted. */
@Composable
fun PagerIndicator(pageCount: Int, currentPage: Int, modifier: Modifier = Modifier) {
    val colors = AppTheme.colors
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(8.dp, androidx.compose.ui.Alignment.CenterHorizontally)) {
        repeat(pageCount) { page ->
            val color = if (page == currentPage) colors.text.primary else colors.foreground.disabled
            Box(Modifier.size(8.dp).background(color, CircleShape))
        }
    }
}
