/*
 * ImageAction carrying a picked media item's url, as emitted by ActionMapper.
 */
package app.blueprint.images

data class OnSelectImage(val imageUrl: String) : ImageAction {
    override fun toString(): String {
        return "OnSelectImage(imageUrl=" + imageUrl + ")"
    }
}
