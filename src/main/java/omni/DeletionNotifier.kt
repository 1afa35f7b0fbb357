/*
 * The app-wide notice of deleted items: the delete use cases publish the ids they removed, and the
 * screens that list those items (the recent-uploads picker, the generation lists) collect them to
 * drop the deleted entries. The DI graph keeps one instance (AppModule's deletionNotifier).
 */
package omni

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Carries lists of deleted ids from the code that deletes to the code that shows. [publish] sends
 * one list; [deletions] gives every list published while it is collected (a list published while
 * nobody collects is not kept).
 */
class DeletionNotifier {

    /** The published lists; the buffer lets [publish] hand a list on without suspending. */
    private val published = MutableSharedFlow<List<String>>(extraBufferCapacity = 64)

    /** The ids of each deletion, one list per publish. */
    val deletions: SharedFlow<List<String>> = published.asSharedFlow()

    /** Tells the collectors that the items with [ids] were deleted. */
    fun publish(ids: List<String>) {
        published.tryEmit(ids)
    }
}
