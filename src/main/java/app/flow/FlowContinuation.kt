/*
 * Runs one suspending step picked by kind, casting target to the type that step needs. The steps
 * are a deferred version update through Fetcher, a wait for scrolling to index, an immediate jump
 * to the page for index after layout, or a direct updateVersion(index).
 */
package app.flow

import app.fetch.Fetcher
import app.pager.PagerHolder
import app.pager.PagerState

internal class FlowContinuation(
    private val kind: Int,
    private val index: Int,
    private val target: Any,
) {
    suspend operator fun invoke() {
        when (kind) {
            0 -> {
                val holder = (target as SubscriptionViewModel).uiEventChannel
                // Kind 3 reaches the final branch, which reads uiEventChannel as an
                // InformationUpdatesRepositoryHolder.
                Fetcher.fetch { FlowContinuation(3, index, holder)() }
            }

            1 -> (target as PagerHolder).scrollHandler.awaitScroll(index)

            2 -> {
                val state = target as PagerState
                state.layoutState.awaitLayout()
                val pageOffsetFraction = 0.0f
                require(pageOffsetFraction in -0.5f..0.5f) {
                    "pageOffsetFraction $pageOffsetFraction is not within the range -0.5 to 0.5"
                }
                state.scrollToPage(state.pageFor(index), 0.0f, immediate = true)
            }

            else -> (target as InformationUpdatesRepositoryHolder)
                .informationUpdatesRepository
                .updateVersion(index)
        }
    }
}
