/*
 * The app's image prefetch cache under the package name "app.graphics2" that some view models
 * import it by: ImageCache and ImageCacheItem stand for app.imagecache's, the cache the dependency
 * graph builds.
 */

package app.graphics2

/** The image prefetch cache (app.imagecache.ImageCache). */
typealias ImageCache = app.imagecache.ImageCache

/** One image of a prefetch request (app.imagecache.ImageCacheItem). */
typealias ImageCacheItem = app.imagecache.ImageCacheItem
