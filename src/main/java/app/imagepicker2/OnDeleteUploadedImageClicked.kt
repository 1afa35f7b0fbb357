/*
 * Selector event for deleting an uploaded image, equal whenever the wrapped items are equal.
 */
package app.imagepicker2

import app.model3.UploadedImageDomain

class OnDeleteUploadedImageClicked(val item: UploadedImageDomain, ) : Selector {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnDeleteUploadedImageClicked) return false

        if (item != other.item) return false

        return true
    }

    override fun hashCode(): Int {
        // Returns the item's own hash, which matches equals comparing only item.
        return item.hashCode()
    }

    override fun toString(): String {
        return "OnDeleteUploadedImageClicked(item=$item)"
    }
}
