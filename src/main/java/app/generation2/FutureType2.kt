/*
 * Parcelable ScoredOption carrying a type string, which toString prints under the Future label.
 */
package app.generation2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FutureType2(val type: String) : ScoredOption(), Parcelable {
    override fun toString(): String {
        return "Future(type=$type)"
    }
}
