/*
 * Parcelable singleton TextBackedOption that toString prints as V1. equals matches any V1Version
 * by type, and hashCode returns a constant consistent with equals.
 */
package app.generation2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
object V1Version : TextBackedOption(), Parcelable {
    override fun toString(): String {
        return "V1"
    }

    override fun equals(other: Any?): Boolean {
        return this === other || other is V1Version
    }

    override fun hashCode(): Int {
        return -1363722026
    }
}
