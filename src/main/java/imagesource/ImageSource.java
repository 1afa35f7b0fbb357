/*
 * Lists the image source menu options. Each pairs a label string resource with an icon drawable
 * and satisfies the BadgeStyle contract that menu components read.
 */
package imagesource;

import ai.leonardo.leonardo.R;

import app.ui.components.BadgeStyle;

import app.network3.EnumEntriesKt;

public enum ImageSource implements BadgeStyle {
    Camera(R.string.image_source_menu_camera, R.drawable.ic_camera_01),
    DeviceLibrary(R.string.image_source_menu_device_library, R.drawable.ic_album_01),
    PasteImage(R.string.image_source_menu_paste_image, R.drawable.ic_copy_02),
    IxdaVik(R.string.image_source_menu_recent_uploads, R.drawable.ic_time_04),
    LibraryGenerations(R.string.image_source_menu_library_generations, R.drawable.ic_folder_library);
    
    private static final app.collections.EnumEntries entries;
    private final int iconRes;
    private final int labelRes;

    static {
        // entries is built once, from values(), when the class loads, so it follows declaration
        // order.
        entries = EnumEntriesKt.enumEntries(values());
    }

    /**
     * The first argument is the label and the second is the icon; swapping them in a constant
     * would make getLabelRes return a drawable id.
     */
    ImageSource(int i, int i2) {
        this.labelRes = i;
        this.iconRes = i2;
    }

    public static app.collections.EnumEntries getEntries() {
        return entries;
    }

    @Override
    public final int getIconRes() {
        return this.iconRes;
    }

    @Override
    public final int getLabelRes() {
        return this.labelRes;
    }

    @Override
    public final boolean getShowUpgradeBadge() {
        return false;
    }
}
