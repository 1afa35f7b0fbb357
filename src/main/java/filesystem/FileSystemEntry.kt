/*
 * The notifier that tells a tab's screen to scroll back to its top: the DI graph keeps one per tab
 * (AppModule's fileSystemEntry, generationFileSystemEntry, homeFileSystemEntry and
 * profileFileSystemEntry) and hands it to that tab's view model.
 */
package filesystem

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map

/**
 * One tab's scroll-to-top requests: [events] receives one Unit per request (the tab selected
 * again); the view models collect it, or [scrollToTop], which turns each request into true.
 */
class FileSystemEntry {

    /** The requests, one Unit each; a request made while nobody collects is dropped. */
    val events = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** True for each request, for view models that keep the flag in their state. */
    val scrollToTop: Flow<Boolean> = events.map { true }
}
