/*
 * Wraps a camera-captured image URI and the isAtLeastMedium flag as a Selector event, with equals,
 * hashCode and toString written by hand the way a data class would generate them.
 */
package app.imagepicker2

import android.net.Uri

class OnCameraImageCaptured(isAtLeastMedium: Boolean, uri: Uri) : Selector {


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnCameraImageCaptured) return false

        if (isAtLeastMedium != other.isAtLeastMedium) return false
        if (uri != other.uri) return false

        return true
    }

    override fun hashCode(): Int {
        var result = isAtLeastMedium.hashCode()
        result = 31 * result + uri.hashCode()
        return result
    }

    override fun toString(): String {
        return "OnCameraImageCaptured(isAtLeastMedium=$isAtLeastMedium, uri=$uri)"
    }

    /**
     * These are plain constructor parameters, so they are copied into properties here for the
     * methods above to read.
     */
    val uri = uri
    val isAtLeastMedium = isAtLeastMedium
}
