/*
 * A DialogBase action that opens the video upload screen for a given video URI and result key.
 * Equality and hashing compare both fields.
 */
package app.videosource

import androidx.navigation.NavController
import app.navigation2.VideoUpload
import app.payment.Utils

public class OpenUploadRoute
    (videoUri: String, resultKey: String) : DialogBase() {
    public val videoUri: String = videoUri
    public val resultKey: String = resultKey

    override fun onChanged(navController: NavController) {
        // Unlike OpenSubscriptionRoute, it navigates with the NavController's own navigate and
        // passes no navigation options.
        var entryPointInstance = VideoUpload(videoUri, resultKey)
        navController.navigate(entryPointInstance)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenUploadRoute) return false
        if (videoUri != other.videoUri) return false
        if (resultKey != other.resultKey) return false
        return true
    }

    override fun hashCode(): Int {
        var result = videoUri.hashCode()
        result = 31 * result + resultKey.hashCode()
        return result
    }

    override fun toString(): String {
        return Utils.concatFive("OpenUpload(videoUri=", videoUri, ", resultKey=", resultKey, ")")
    }
}
