/*
 * Deletes the image loader's LRU disk cache folder under the app cache directory, logging its path
 * first and logging, not throwing, if anything fails.
 */
package app.core

import android.content.Context
import com.braze.support.BrazeFileUtils
import com.braze.support.BrazeLogger
import com.braze.support.BrazeLogger.brazelog
import java.io.File

/**
 * Manages cleanup of the ImageLoader's LRU cache operations.
 */
internal class ImageLoaderCacheCleaner {
    /**
     * Deletes the image loader's LRU disk cache directory.
     */
    fun clearImageLoaderCache(context: Context) {
        // Any exception from building the path or deleting it is caught and logged at error
        // priority, so exceptions do not reach the caller.
        try {
            val lruDirectory = File(context.cacheDir, "appboy.imageloader.lru.cache")
            brazelog(priority = BrazeLogger.Priority.V) { lruCacheDirMessageBuilder(lruDirectory) }
            BrazeFileUtils.deleteFileOrDirectory(lruDirectory)
        } catch (e: Exception) {
            brazelog(BrazeLogger.Priority.E, e) { "Failed to delete stored data in image loader" }
        }
    }

    companion object {
        private fun lruCacheDirMessageBuilder(lruDirectory: File) = "Deleting lru image cache directory at: ${lruDirectory.absolutePath}"
    }
}
