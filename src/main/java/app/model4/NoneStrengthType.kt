/*
 * A singleton VideoSet case, serializable and parcelable, whose string form is "None".
 */
package app.model4

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data object NoneStrengthType : VideoSet(), Parcelable {
    override fun toString(): String = "None"
}
