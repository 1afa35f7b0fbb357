/*
 * ImageAction carrying the id of a chosen default image.
 */
package app.blueprint.images

data class OnSelectDefaultImage(val imageId: String) : ImageAction {
    override fun toString(): String {
        return "OnSelectDefaultImage(imageId=" + imageId + ")"
    }
}
