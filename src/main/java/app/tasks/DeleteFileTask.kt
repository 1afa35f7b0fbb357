/*
 * Deletes one file as a coroutine block, so that a caller can run the deletion under
 * withContext(NonCancellable, ...) as the cleanup of a temporary file.
 */
package app.tasks

import java.io.File
import kotlinx.coroutines.CoroutineScope

/**
 * Deletes [arg], a [File], and returns whether it was deleted. Formerly kind 12 of
 * [BackgroundTask].
 */
class DeleteFileTask(private val arg: Any?) : suspend (CoroutineScope) -> Any? {
    /** Deletes the file; the scope is not read. */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Returns false when the file was not deleted.
        return (arg as File).delete()
    }
}
