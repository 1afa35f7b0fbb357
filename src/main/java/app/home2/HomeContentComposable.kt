/*
 * Draws the home header row. A weighted header takes the remaining width and is followed by a
 * sign-in or upsell button, depending on the feed state. Clicks reach onEvent through
 * EventCallback wrappers that are remembered per onEvent, so recomposing with the same callback
 * reuses them.
 */
package app.home2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.callbacks.EventCallback
import app.layout.HeaderContent
import app.layout.HeaderRow
import app.theme.AppTheme
import app.theme.tokens
import app.ui.components.AppButton
import app.ui.components.ButtonSize
import app.designsystem.state.Dimens
@Composable
fun HomeContentComposable(
    state: FeedState,
    onEvent: (Any?) -> Unit
) {
    Row(
        modifier = Modifier.padding(end = Dimens.contentEndPadding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // isSignedIn is nullable. Null counts as signed out for the header click, but the sign-in
        // button below appears only for an explicit false. So with null and showUpsell true, the
        // header is clickable and the upsell button is shown.
        val isSignedIn = state.isSignedIn == true
        val onClickWhileSignedOut: () -> Unit = remember(onEvent) { EventCallback(18, onEvent) }
        // The header only reacts to clicks while signed out
        val headerModifier = Modifier.weight(1f).then(
            if (!isSignedIn) Modifier.clickable { onClickWhileSignedOut() } else Modifier
        )
        HeaderRow(headerModifier, Arrangement.Start, HeaderContent.title)
        // When the user is explicitly signed out, the sign-in button wins even if showUpsell is
        // true.
        if (state.isSignedIn == false) {
            AppButton(
                size = ButtonSize(4, 12, null, 8, 24, 40, AppTheme.tokens.typography.label.medium),
                shape = CircleShape,
                onClick = remember(onEvent) { EventCallback(8, onEvent) },
                content = HomeComponents.signInButtonContent
            )
        } else if (state.showUpsell) {
            AppButton(
                size = ButtonSize(4, 12, null, 8, 24, 40, AppTheme.tokens.typography.label.medium),
                shape = CircleShape,
                onClick = remember(onEvent) { EventCallback(9, onEvent) },
                content = HomeComponents.upsellButtonContent
            )
        }
    }
}
