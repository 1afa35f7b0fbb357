/*
 * Lists the two picker choices, adding an image and adding a video. Each choice pairs a string
 * resource for its label with a drawable for its icon.
 */
package app.mediamenu;

import ai.leonardo.leonardo.R;

import app.network3.CompatUtils;

import kotlin.enums.EnumEntries;

public enum MediaTypeOption {
    AddImage(R.string.media_type_picker_add_image, R.drawable.ic_image_add_01),
    AddVideo(R.string.media_type_picker_add_video, R.drawable.ic_video_add);

    private static final EnumEntries $ENTRIES = CompatUtils.enumEntries(values());
    private final int iconRes;
    private final int labelRes;

    /**
     * The label comes first and then the icon, the reverse of the field order, so new entries must
     * list the string before the drawable.
     */
    MediaTypeOption(int labelRes, int iconRes) {
        this.labelRes = labelRes;
        this.iconRes = iconRes;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final int getLabelRes() {
        return this.labelRes;
    }
}
