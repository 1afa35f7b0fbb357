/*
 * Gallery selection result whose navigation key is its resultKey.
 */
package app.imagepicker3

data class OnGalleryImageSelected(override val uri: String, val resultKey: String) : ImagePickerNavKeyImpl {



    override val key: String

        get() = resultKey
}
