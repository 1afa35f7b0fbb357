/*
 * Parcelable TextBackedOption carrying a version string, which toString prints as
 * Future(version=...).
 */
package app.generation2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FutureVersion(val version: String) : TextBackedOption(), Parcelable {
    override fun toString(): String {
        return "Future(version=$version)"
    }
}
