/*
 * The item update the recent-uploads picker applies while one upload is being deleted: it shows
 * or hides that item's loading overlay.
 */
package app.leonardo.ixdavik

/**
 * Copies a picker item with its loading overlay set to [showLoading], keeping its upload,
 * thumbnail and duration (the recent-uploads picker's kind of the shared state reducer).
 */
class UploadLoadingUpdate(private val showLoading: Boolean) : (PickerItem) -> PickerItem? {
    override fun invoke(item: PickerItem): PickerItem? = PickerItem.copyOf(item, showLoading, null, 11)
}
