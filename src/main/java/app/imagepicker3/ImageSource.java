/*
 * Options for an image source menu. Each constant pairs a label string resource with an icon
 * drawable and exposes them through OptionItem. No constant shows an upgrade badge.
 */
package app.imagepicker3;

import ai.leonardo.leonardo.R;

import app.ui.components.OptionItem;
import nx.EnumEntries;

public enum ImageSource implements OptionItem {
    Camera(R.string.image_source_menu_camera, R.drawable.ic_camera_01),
    DeviceLibrary(R.string.image_source_menu_device_library, R.drawable.ic_album_01),
    PasteImage(R.string.image_source_menu_paste_image, R.drawable.ic_copy_02),
    IxdaVik(R.string.image_source_menu_recent_uploads, R.drawable.ic_time_04),
    LibraryGenerations(R.string.image_source_menu_library_generations, R.drawable.ic_folder_library);

    /**
     * Built once from values() when the class loads, so getEntries returns the same list in
     * declaration order.
     */
    private static final EnumEntries $ENTRIES = uh.i_2.o(values());
    private final int iconRes;
    private final int labelRes;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * The order is label first, then icon, and each constant above must follow it, because
     * swapping the two would put the icon id where the label belongs.
     */
    ImageSource(int i2, int i3) {
        this.labelRes = i2;
        this.iconRes = i3;
    }

    @Override // app.ui.components.OptionItem
    public int getLabelRes() {
        return this.labelRes;
    }

    @Override // app.ui.components.OptionItem
    public int getIconRes() {
        return this.iconRes;
    }

    @Override // app.ui.components.OptionItem
    public boolean getShowUpgradeBadge() {
        // Fixed false for all five constants.
        return false;
    }
}
