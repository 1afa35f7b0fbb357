/*
 * Defines the five sources offered in the video picker menu, each pairing a label string resource
 * with an icon drawable. Declaration order fixes the ordinals that the SourceMenuOrdinalMap tables
 * translate to cases 1 through 5.
 */
package app.video.picker;

import ai.leonardo.leonardo.R;

import app.ui.components.OptionItem;

public enum VideoSource implements OptionItem {
    RecordVideo(R.string.video_source_menu_record, R.drawable.ic_video_01),
    DeviceLibrary(R.string.video_source_menu_device_library, R.drawable.ic_album_01),
    PasteVideo(R.string.video_source_menu_paste_video, R.drawable.ic_copy_02),
    IxdaVik(R.string.video_source_menu_recent_uploads, R.drawable.ic_time_04),
    LibraryGenerations(R.string.video_source_menu_library_generations, R.drawable.ic_folder_library);


    /**
     * Built once from values() during class initialization and returned by getEntries() without
     * being rebuilt.
     */
    private static final kotlin.enums.EnumEntries $ENTRIES = io.sentry.config.a_2.w(values());
    private final int iconRes;
    private final int labelRes;

    /**
     * The label comes first and the icon second, matching the argument order in each constant
     * above.
     */
    VideoSource(int labelRes, int iconRes) {
        this.labelRes = labelRes;
        this.iconRes = iconRes;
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
        // No source in this menu ever shows the upgrade badge.
        return false;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
