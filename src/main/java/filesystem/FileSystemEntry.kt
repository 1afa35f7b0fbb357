/*
 * The notifier that tells a tab's screen to scroll back to its top: the DI graph keeps one per tab
 * (AppModule's fileSystemEntry, generationFileSystemEntry, homeFileSystemEntry and
 * profileFileSystemEntry) and hands it to that tab's view model.
 */
package filesystem

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * One tab's scroll-to-top requests: [events] receives one Unit per request (the tab selected
 * again); the view models collect it, or [scrollToTop], which receives true for each request and
 * the false a view model sends once its screen has scrolled.
 */
class FileSystemEntry {

    /**
     * The scroll flag: true for each request; a view model that keeps the flag in its state sends
     * false here to reset it (and so resets the flag of every collector).
     */
    val scrollToTop = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

    /** The requests, one Unit each; each one also sends true to [scrollToTop]. A request made while nobody collects is dropped. */
    val events: MutableSharedFlow<Unit> = RequestFlow(MutableSharedFlow(extraBufferCapacity = 1), scrollToTop)

    /** The request flow: [requests] itself, except that each emitted request also sends true to [flags]. */
    @OptIn(ExperimentalForInheritanceCoroutinesApi::class)
    private class RequestFlow(
        private val requests: MutableSharedFlow<Unit>,
        private val flags: MutableSharedFlow<Boolean>,
    ) : MutableSharedFlow<Unit> by requests {

        override fun tryEmit(value: Unit): Boolean {
            flags.tryEmit(true)
            return requests.tryEmit(value)
        }

        override suspend fun emit(value: Unit) {
            flags.emit(true)
            requests.emit(value)
        }
    }
}
