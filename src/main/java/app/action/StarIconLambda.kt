/*
 * Picks the filled or outline star drawable and labels it with its 1-based position for
 * accessibility.
 */
package app.action

import ai.leonardo.leonardo.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import components.LeoButtonIcon

@Composable
internal fun StarIconLambda(filled: Boolean, index: Int) {
    LeoButtonIcon.Icon(
        iconResId = if (filled) R.drawable.ic_star_filled else R.drawable.ic_star,
        contentDescription = stringResource(R.string.accessibility_star_rating, index + 1)
    )
}
