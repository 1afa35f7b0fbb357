/*
 * Bundles five suspend bodies behind one caseIndex, and each secondary constructor fixes the case
 * and maps its arguments onto host, payload, argument, startIndex and pageSize. Case 0 waits and
 * then scrolls a list. Cases 1 and 2 load images either directly or with a token, depending on the
 * first access state. Case 3 refreshes under a lock when the stored stamp requires it, and the
 * remaining case fetches a feed page. The load and fetch results are returned from invoke, while
 * the other cases return Unit.
 */
package app.compose.media

import access.SignedIn
import async.Delays
import async.WorkScope
import feed.FeedPageFetch
import feedui.FeedController
import flows.FlowOps
import images.DirectListLoad
import images.DirectPageLoad
import images.ImagesRepository
import images.TokenListLoad
import lists.ScrollableListState
import refresh.RefreshGate
import requests.ListRequest
import requests.PageRequest
import scopes.ScopeRunner
import shared.Timings
import time.Stamp

/**
 * Coroutine body selected by [caseIndex]; runs the straight-line steps of each case.
 */
class DataLoadCoroutine private constructor(
    val caseIndex: Int,
    val host: Any?,
    val payload: Any?,
    val argument: Any?,
    val startIndex: Int,
    val pageSize: Int,
) : suspend (WorkScope) -> Any? {

    /**
     * Cases 1 and 2 read host as an ImagesRepository, so this constructor serves them. count
     * becomes pageSize and startIndex is 0.
     */
    constructor(repository: ImagesRepository, request: Any?, text: String?, count: Int, caseIndex: Int) :
        this(caseIndex, repository, request, text, 0, count)

    /**
     * This constructor fixes case 0, placing listState in payload and index in argument.
     */
    constructor(index: Int?, listState: ScrollableListState?) : this(0, null, listState, index, 0, 0)

    /**
     * This constructor fixes case 3, with gate stored in argument.
     */
    constructor(gate: RefreshGate?) : this(3, null, null, gate, 0, 0)

    /**
     * This constructor fixes case 4, which lands in the else branch. start and count become
     * startIndex and pageSize.
     */
    constructor(controller: FeedController?, first: List<*>?, second: List<*>?, start: Int, count: Int) :
        this(4, controller, first, second, start, count)

    override suspend fun invoke(scope: WorkScope): Any? = when (caseIndex) {
            0 -> {
                // A null index ends the case immediately with Unit, before any delay.
                val index = argument as Int? ?: return Unit
                val listState = payload as ScrollableListState
                // The scroll happens only after Timings.delayMillis has elapsed.
                Delays.delay(Timings.delayMillis)
                listState.scrollTo(index)
                Unit
            }
            1 -> {
                val request = payload as PageRequest?
                val repository = host as ImagesRepository
                // Only the first access state is read. A null result, or any state other than
                // SignedIn, counts as not signed in.
                val state = FlowOps.firstOrNullOf(repository.accessSource.states())
                var signedIn = false
                if (state != null) {
                    signedIn = state == SignedIn
                }
                if (!signedIn) {
                    // Without sign-in, the page is loaded directly. With sign-in, the first token
                    // from tokenFlow(true) is awaited and passed to loadPageWithToken.
                    ScopeRunner.runScoped(DirectPageLoad(repository, pageSize, request, argument as String?))
                } else {
                    val token = FlowOps.firstOf(repository.tokenSource.tokenFlow(true))
                    ImagesRepository.loadPageWithToken(repository, token, request, argument as String?, pageSize)
                }
            }
            2 -> {
                val request = payload as ListRequest?
                val repository = host as ImagesRepository
                val state = FlowOps.firstOrNullOf(repository.accessSource.states())
                var signedIn = false
                if (state != null) {
                    signedIn = state == SignedIn
                }
                // This uses the same branching as case 1, but both paths run a list load through
                // ScopeRunner.
                if (!signedIn) {
                    ScopeRunner.runScoped(DirectListLoad(repository, pageSize, request, argument as String?))
                } else {
                    val token = FlowOps.firstOf(repository.tokenSource.tokenFlow(true))
                    ScopeRunner.runScoped(TokenListLoad(repository, token, pageSize, request, argument as String?))
                }
            }
            3 -> {
                val gate = argument as RefreshGate
                val lock = gate.mutex
                // The lock is held across the read, the check and the refresh, so callers sharing
                // the gate cannot run them concurrently. The finally block releases it even if
                // refresh throws.
                lock.lock()
                try {
                    // Refresh when nothing is stored yet or the stored stamp asks for it.
                    val stamp = gate.store.readLast()
                    val now = gate.clock.now()
                    if (stamp == null || Stamp.needsRefresh(stamp, now)) {
                        gate.refresh()
                    }
                } finally {
                    lock.unlock(null)
                }
                Unit
            }
            else -> {
                val source = (host as FeedController).source
                // Both lists may be null. They are passed to FeedPageFetch together with the
                // controller's source and the startIndex and pageSize window.
                ScopeRunner.runScoped(FeedPageFetch(payload as List<*>?, argument as List<*>?, source, startIndex, pageSize))
            }
        }
}
