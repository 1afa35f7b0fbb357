/*
 * Lists the video source menu options, each pairing a label string resource with an icon drawable
 * for OptionItem, and none of them shows an upgrade badge. ENTRIES is built once from values() and
 * is returned by getEntries.
 */
package app.videosource;

import ai.leonardo.leonardo.R;

import app.ui.components.OptionItem;

public enum VideoSource implements OptionItem {
    RecordVideo(R.string.video_source_menu_record, R.drawable.ic_video_01),
    DeviceLibrary(R.string.video_source_menu_device_library, R.drawable.ic_album_01),
    PasteVideo(R.string.video_source_menu_paste_video, R.drawable.ic_copy_02),
    IxdaVik(R.string.video_source_menu_recent_uploads, R.drawable.ic_time_04),
    LibraryGenerations(R.string.video_source_menu_library_generations, R.drawable.ic_folder_library);

    private static final kotlin.enums.EnumEntries ENTRIES = io.sentry.config.a_2.w(values());
    private final int iconRes;
    private final int labelRes;

    /**
     * The argument order is label first, then icon, matching the order of resources in each
     * constant above.
     */
    private VideoSource(int labelRes, int iconRes) {
        this.labelRes = labelRes;
        this.iconRes = iconRes;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return ENTRIES;
    }

    @Override
    public int getIconRes() {
        return this.iconRes;
    }

    @Override
    public int getLabelRes() {
        return this.labelRes;
    }

    @Override
    public boolean getShowUpgradeBadge() {
        return false;
    }
}
