/*
 * Control net type carrying only a version string, which it also passes to AlriRenType along with 0
 * and false. Its parcel stores just that string, read back through the creator at index 28.
 */
package app.model3

import android.os.Parcel
import android.os.Parcelable
import app.home.ui.AlriRenFutureCreator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = AlriRenFutureSerializer::class)
@SerialName("ai.leonardo.generate.domain.models.AlriRenType.Future")
data class AlriRenFuture(val version: String) : AlriRenType(version, 0, false), Parcelable {
    override fun describeContents(): Int = 0
    override fun toString(): String = "Future(version=$version)"
    override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeString(version) }
    companion object { @JvmField val CREATOR: Parcelable.Creator<AlriRenFuture> = AlriRenFutureCreator() }
}
