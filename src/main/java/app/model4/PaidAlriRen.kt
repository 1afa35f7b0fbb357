package app.model4

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data object PaidAlriRen : Incompatibility(), Parcelable {
    /**
     * Without this override, the data object would print as PaidAlriRen.
     */
    override fun toString(): String = "Paid"
}
