/*
 * Selector event for deleting an uploaded video, equal whenever the wrapped items are equal.
 */
package app.imagepicker2

import app.model3.UploadedVideoDomain

class OnDeleteUploadedVideoClicked(val item: UploadedVideoDomain) : Selector {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnDeleteUploadedVideoClicked) return false

        if (item != other.item) return false

        return true
    }

    override fun hashCode(): Int {
        // Delegates to the item's hash, which matches equals comparing only item.
        return item.hashCode()
    }

    override fun toString(): String {
        return "OnDeleteUploadedVideoClicked(item=$item)"
    }
}
