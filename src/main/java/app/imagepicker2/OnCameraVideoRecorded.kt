/*
 * Selector event for a recorded camera video's URI and the isAtLeastMedium flag, compared by value
 * on both fields.
 */
package app.imagepicker2

import android.net.Uri

class OnCameraVideoRecorded(val isAtLeastMedium: Boolean, val uri: Uri) : Selector {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnCameraVideoRecorded) return false

        if (isAtLeastMedium != other.isAtLeastMedium) return false
        if (uri != other.uri) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the 31-multiplier scheme over both fields, so objects that are equal always produce
        // the same hash.
        var result = isAtLeastMedium.hashCode()
        result = 31 * result + uri.hashCode()
        return result
    }

    override fun toString(): String {
        return "OnCameraVideoRecorded(isAtLeastMedium=$isAtLeastMedium, uri=$uri)"
    }
}
