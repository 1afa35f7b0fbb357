/*
 * Two media formats, each pairing an original-label string resource with a converted-label string
 * resource. For example, Gif's original label is generation_details_media_type_video and its
 * converted label is generation_details_media_type_gif.
 */
package garvinia;

import ai.leonardo.leonardo.R;
import kotlin.enums.EnumEntries;

public enum MediaFormat2 {
    Gif(R.string.generation_details_media_type_video, R.string.generation_details_media_type_gif),
    Png(R.string.generation_details_media_type_svg, R.string.generation_details_media_type_png);

    private static final EnumEntries<MediaFormat2> $ENTRIES = io.sentry.config.a_2.w(values());
    private final int convertedLabel;
    private final int originalLabel;

    /**
     * Arguments arrive as (original, converted), so the first resource in each constant above is
     * the original label.
     */
    MediaFormat2(int originalLabel, int convertedLabel) {
        this.originalLabel = originalLabel;
        this.convertedLabel = convertedLabel;
    }

    public static EnumEntries<MediaFormat2> getEntries() {
        return $ENTRIES;
    }

    public final int getConvertedLabel() {
        return this.convertedLabel;
    }

    public final int getOriginalLabel() {
        return this.originalLabel;
    }
}
