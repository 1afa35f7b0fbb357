/*
 * Holds a group of selected images under groupId, plus whether the group is required. It is
 * immutable: withImages swaps in a new list while keeping groupId and isRequired, and equality and
 * hashing compare all three fields.
 */
package app.blueprint3

import app.blueprint.images.SelectedImage as ImageItem

class ImageListInput(
    val groupId: String,
    val images: List<ImageItem>,
    val isRequired: Boolean
) : ActionGuard() {
    override fun isActive(): Boolean
        = isRequired

    /**
     * The given list is stored as is, not copied, so later changes to that ArrayList show through
     * the returned input.
     */
    fun withImages(images: ArrayList<ImageItem>): ImageListInput {
        return ImageListInput(
            groupId = groupId,
            images = images,
            isRequired = isRequired
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageListInput) return false

        if (images != other.images) return false
        if (isRequired != other.isRequired) return false
        if (groupId != other.groupId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = images.hashCode()
        result = 31 * result + isRequired.hashCode()
        result = 31 * result + groupId.hashCode()
        return result
    }

    override fun toString(): String {
        return "Images(" +
                "images=$images, " +
                "isRequired=$isRequired, " +
                "groupId=$groupId)"
    }
}
