/*
 * Pick result for pasting a video. It carries only the result key, which alone decides equality
 * and hash code.
 */
package app.videosource

import app.text.Strings

public class OnPasteVideo
    (resultKey: String) : PickResult {
    public val resultKey: String = resultKey

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnPasteVideo) return false
        if (resultKey != other.resultKey) return false
        return true
    }

    override fun hashCode(): Int {
        return resultKey.hashCode()
    }

    override fun toString(): String {
        return Strings.concat("OnPasteVideo(resultKey=", resultKey, ")")
    }
}
