/*
 * Prefetches images through the app's shared Coil loader so they land in the disk cache. One
 * request builder is configured once with a custom decoder factory and then reused for every item.
 * For each item it sets the URL and, when the item has a view size, a request size before
 * building. enqueueImages fires requests without waiting. executeImages suspends on each request
 * in turn.
 */
package app.imagecache

import android.content.Context
import app.util2.AppUtils
import coil3.ImageLoader
import coil3.SingletonImageLoader
import coil3.request.CachePolicy
import coil3.request.ImageRequest
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import timber.log.Timber

class ImageCache (context: Context) {
    private val requestBuilder: ImageRequest.Builder
    private val imageLoader: ImageLoader

    init {
        val config = ImageRequest.Builder(context).apply {
            // Memory caching is off, so loads only populate the disk cache and no decoded image is
            // kept in memory.
            memoryCachePolicy(CachePolicy.DISABLED)
            diskCachePolicy(CachePolicy.ENABLED)
            decoderFactory(ImageDecoderFactory(Ref.ObjectRef()))
        }
        requestBuilder = config
        imageLoader = SingletonImageLoader.get(context)
    }

    /**
     * Enqueues multiple images for background loading.
     */
    fun enqueueImages(urlList: ArrayList<ImageCacheItem>) {
        // Items with empty URLs are dropped, so a list holding one empty URL and one real URL
        // yields a single request.
        urlList.filter { it.url.isNotEmpty() } .forEach { item ->
            try {
                requestBuilder.data(item.url)

                item.toRequestSize()?.let {
                    requestBuilder.size(it)
                }

                val request = requestBuilder.build()

                imageLoader.enqueue(request)
                Timber.d("ImageCache: Enqueued Image ${item.url}")
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                AppUtils.logThrowableWithMessage(Timber.Forest, e, "ImageCache: Failed to enqueue image to loader ${item.url}")
            }
        }
    }

    /**
     * Executes immediate loading and waits for completion.
     * Note: The image data is not returned, but is now in the cache.
     */
    suspend fun executeImages(urlList: List<ImageCacheItem>) {
        urlList.filter { it.url.isNotEmpty() } .forEach { item ->
            try {
                requestBuilder.data(item.url)

                item.toRequestSize()?.let {
                    requestBuilder.size(it)
                }

                val request = requestBuilder.build()
                imageLoader.execute(request)
                Timber.d("ImageCache: Execute Image ${item.url}")
            } catch (e: Exception) {
                // Cancellation is rethrown so a cancelled caller stops here instead of logging it
                // and moving on to the next item.
                if (e is CancellationException) throw e
                AppUtils.logThrowableWithMessage(Timber.Forest, e, "ImageCache: Failed to execute image to loader ${item.url}")
            }
        }
    }
}
