package image.svg

import decoding.DecoderFactory
import decoding.KeyStore2
import fetching.ImagePickerEvent
import rendering.ContentBuilder

/**
 * A [DecoderFactory] that creates an [SvgDecoder] for sources declared as SVG or whose
 * leading bytes look like SVG markup.
 */
public class AsyncRenderer : DecoderFactory {
    public val settings = DefaultSvgSettings
    public val handler = SvgDecoder.defaultHandler
    public val strict: Boolean = true
    public val lenient: Boolean = true

    override fun decode(event: ImagePickerEvent, builder: ContentBuilder): KeyStore2? {
        // A declared SVG MIME type is enough; otherwise the leading bytes must match the tag-open
        // pattern and contain the SVG tag. Returning null declines the source.
        if (event.mimeType != "image/svg+xml" && !event.source.source().run { rangeEquals(0, SvgPatterns.tagOpen) && indexOf(1024, SvgPatterns.svgTag) != -1L }) {
            return null
        }
        return SvgDecoder(event.source, builder, settings, handler, strict, lenient)
    }
}
