package app.media.ui;

import ai.leonardo.leonardo.R;
import kotlin.enums.EnumEntries;
import uh.EnumEntriesFactory;

/**
 * Media type choices presented by the media type picker.
 * Each entry maps to a label string resource and an icon drawable.
 */
public enum MediaType {

    /** Adds an image. */
    AddImage(R.string.media_type_picker_add_image, R.drawable.ic_image_add_01),

    /** Adds a video. */
    AddVideo(R.string.media_type_picker_add_video, R.drawable.ic_video_add);

    /**
     * Built once from values(), so entry order follows declaration order, with AddImage before
     * AddVideo.
     */
    private static final a_2 ENTRIES = EnumEntriesFactory.entriesOf(values());

    public static a_2 getEntries() { return ENTRIES; }

    /** String resource for the action label. */
    private final int labelRes;

    /** Drawable resource for the action icon. */
    private final int iconRes;

    /**
     * Both resource IDs are fixed per constant. Reordering the constants changes the order of
     * entries and values().
     */
    MediaType(int labelRes, int iconRes) {
        this.labelRes = labelRes;
        this.iconRes = iconRes;
    }

    /** Returns the drawable resource ID for the action icon. */
    public int getIconRes() { return iconRes; }

    /** Returns the string resource ID for the action label. */
    public int getLabelRes() { return labelRes; }
}
