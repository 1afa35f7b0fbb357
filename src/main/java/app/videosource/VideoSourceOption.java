/*
 * Enum of the video source menu entries, each pairing a string resource for its label with a
 * drawable for its icon and exposing both through BadgeStyle. None of them shows an upgrade badge.
 */
package app.videosource;

import ai.leonardo.leonardo.R;
import app.ui.components.BadgeStyle;

public enum VideoSourceOption implements BadgeStyle {
    RecordVideo(R.string.video_source_menu_record, R.drawable.ic_video_01),
    DeviceLibrary(R.string.video_source_menu_device_library, R.drawable.ic_album_01),
    PasteVideo(R.string.video_source_menu_paste_video, R.drawable.ic_copy_02),
    IxdaVik(R.string.video_source_menu_recent_uploads, R.drawable.ic_time_04),
    LibraryGenerations(R.string.video_source_menu_library_generations, R.drawable.ic_folder_library);

    /**
     * Built once from values(), so its order follows the declaration order.
     */
    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final int iconRes;
    private final int labelRes;

    /**
     * Label comes first and icon second, the reverse of the field declarations.
     */
    VideoSourceOption(int labelRes, int iconRes) {
        this.labelRes = labelRes;
        this.iconRes = iconRes;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }

    @Override
    public int getLabelRes() {
        return this.labelRes;
    }

    @Override
    public int getIconRes() {
        return this.iconRes;
    }

    /**
     * False for every constant, since none overrides it.
     */
    @Override
    public boolean getShowUpgradeBadge() {
        return false;
    }
}
