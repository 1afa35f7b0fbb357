/*
 * Composable lambda body that draws the pull-to-refresh indicator inside a DropdownScope, passing
 * its enabled flag, state and threshold through. It folds the scope's change state into the
 * changed flags, asks the composer whether to run, and otherwise skips to the group end.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui3

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.layout.DropdownScope
import app.refresh.PullToRefreshState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import io.sentry.compose.SentryModifier.sentryTag

internal class PullToRefreshBoxContent(
    private val enabled: Boolean,
    private val state: PullToRefreshState,
    private val threshold: Dp
) : (DropdownScope, Composer, Int) -> Unit {

    override fun invoke(
        scope: DropdownScope,
        composer: Composer,
        changed: Int
    ) {
        var flags = changed
        // Marks whether the scope changed so recomposition can be skipped otherwise
        if ((flags and 6) == 0) flags = flags or (if ((composer as ComposerImpl).changed(scope)) 4 else 2)
        // The body runs unless flags masked with 19 equal 18; e.g. changed 16 with an unchanged
        // scope gives flags 18, so false is passed.
        if ((composer as ComposerImpl).shouldExecute((flags and 19) != 18, flags and 1)) {
            val modifier = Modifier.sentryTag("LeoPullToRefreshBox")
            LeoPullToRefreshIndicator(
                scope,
                enabled,
                state,
                modifier,
                threshold,
                composer,
                flags and 14
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
