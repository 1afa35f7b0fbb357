/*
 * Enumerates five places an image can come from: camera, device library, pasted image, recent
 * uploads and library generations. Each constant carries a label string resource and an icon
 * drawable, read through the BadgeStyle accessors, so the constants can be shown directly as menu
 * entries.
 */
package app.imagesource;

import ai.leonardo.leonardo.R;

import app.ui.components.BadgeStyle;

import kotlin.enums.EnumEntries;

public enum ImageSource implements BadgeStyle {
    Camera(R.string.image_source_menu_camera, R.drawable.ic_camera_01),
    DeviceLibrary(R.string.image_source_menu_device_library, R.drawable.ic_album_01),
    PasteImage(R.string.image_source_menu_paste_image, R.drawable.ic_copy_02),
    IxdaVik(R.string.image_source_menu_recent_uploads, R.drawable.ic_time_04),
    LibraryGenerations(R.string.image_source_menu_library_generations, R.drawable.ic_folder_library);

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final int labelRes;
    private final int iconRes;

    ImageSource(int labelRes, int iconRes) {
        this.labelRes = labelRes;
        this.iconRes = iconRes;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    @Override
    public int getLabelRes() {
        return labelRes;
    }

    @Override
    public int getIconRes() {
        return iconRes;
    }

    /**
     * No source ever shows the upgrade badge.
     */
    @Override
    public boolean getShowUpgradeBadge() {
        return false;
    }
}
