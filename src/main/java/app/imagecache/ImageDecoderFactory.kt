/*
 * Coil decoder factory that returns an ImageSizeDecoder for every fetched source. All of them
 * share one holder, so it keeps the last bounds read.
 */
package app.imagecache

import coil3.ImageLoader
import coil3.decode.Decoder
import coil3.fetch.SourceFetchResult
import coil3.request.Options
import kotlin.jvm.internal.Ref

class ImageDecoderFactory(
    private val sizeHolder: Ref.ObjectRef<Pair<Int, Int>?>
) : Decoder.Factory {
    override fun create(
        source: SourceFetchResult, options: Options, imageLoader: ImageLoader
    ): Decoder {
        return ImageSizeDecoder(source, sizeHolder)
    }
}
