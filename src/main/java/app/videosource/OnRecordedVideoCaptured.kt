/*
 * Event for a video captured by recording. It has the same fields as OnGalleryVideoSelected, but
 * equals checks the exact class, so a gallery and a recorded event with equal values never compare
 * equal.
 */
package app.videosource

import app.payment.Utils

public class OnRecordedVideoCaptured
    (uri: String, resultKey: String) : VideoUriEvent {
    public override val uri: String = uri
    public override val resultKey: String = resultKey

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnRecordedVideoCaptured) return false
        if (uri != other.uri) return false
        if (resultKey != other.resultKey) return false
        return true
    }

    // Uses the same 31-based combination as equals' two fields.
    override fun hashCode(): Int {
        var result = uri.hashCode()
        result = 31 * result + resultKey.hashCode()
        return result
    }

    override fun toString(): String {
        return Utils.concatFive("OnRecordedVideoCaptured(uri=", uri, ", resultKey=", resultKey, ")")
    }
}
