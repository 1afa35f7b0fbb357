/*
 * Coil decoder that reads only an image's pixel dimensions into a shared holder and produces no
 * bitmap.
 */
package app.imagecache

import android.graphics.BitmapFactory
import coil3.decode.DecodeResult
import coil3.decode.Decoder
import coil3.fetch.SourceFetchResult
import kotlin.jvm.internal.Ref

class ImageSizeDecoder(
    private val source: SourceFetchResult,
    private val sizeHolder: Ref.ObjectRef<Pair<Int, Int>?>
) : Decoder {
    /** Reads only the image bounds into [sizeHolder]; the returned image is empty. */
    override suspend fun decode(): DecodeResult? {
        // With inJustDecodeBounds set, BitmapFactory parses just the header and fills outWidth and
        // outHeight without allocating pixels.
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        source.source.use { BitmapFactory.decodeStream(it.source().inputStream(), null, options) }
        // Unreadable data leaves the dimensions non-positive, so the holder keeps whatever value
        // it had before.
        if (options.outWidth > 0 && options.outHeight > 0) {
            sizeHolder.element = Pair(options.outWidth, options.outHeight)
        }
        return DecodeResult(EmptyPainter, isSampled = false)
    }
}
