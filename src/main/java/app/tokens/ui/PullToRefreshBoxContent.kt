/*
 * Draws the pull-to-refresh indicator inside the box's scope, passing on the refreshing flag, the
 * pull state and the threshold. The Compose change flags decide whether this runs or the group is
 * skipped.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.tokens.ui

import ea.*
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer

/**
 * Indicator content of the Leo pull-to-refresh box.
 */
internal class PullToRefreshBoxContent(
    private val isRefreshing: Boolean,
    private val state: k9.p_2,
    private val threshold: Float
) : (l8.q_2, Composer, Int) -> Unit {

    override fun invoke(scope: l8.q_2, composer: Composer, changed: Int) {
        // Compose change flags decide whether the indicator is drawn again or skipped.
        var dirty = changed
        // When the caller gave no flags for the scope, the composer is asked, and 0x4 (changed) or
        // 0x2 (same) is recorded.
        if ((dirty and 0x6) == 0) {
            dirty = dirty or if ((composer as n9.s_2).changed(scope)) 0x4 else 0x2
        }
        // Example: changed = 0x12 already has scope flags and masks to 0x12, so this is false and
        // a skip is allowed. Example: changed = 0 asks the composer, gives 0x2 or 0x4, and so
        // never yields 0x12.
        val parametersChanged = (dirty and 0x13) != 0x12
        val composerImpl = composer as n9.s_2
        if (composerImpl.shouldExecute(parametersChanged, dirty and 0x1)) {
            val modifier = Modifier.sentryTag("LeoPullToRefreshBox")
            // dirty and 0xE forwards only the scope's three flag bits to the indicator.
            scope.PullToRefreshIndicator(
                isRefreshing,
                state,
                modifier,
                threshold,
                composerImpl,
                dirty and 0xE
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
    }
}
