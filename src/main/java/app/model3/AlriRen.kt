/*
 * A control-net item type paired with an optional message, usable both as a parcel and with
 * kotlinx serialization. The parcel holds the item, written together with its class, followed by
 * the message string.
 */
package app.model3

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class AlriRen(val alriRenType: AlriRenType, val message: String? = null) : Incompatibility() {
    companion object {
        /**
         * Index 0 lazily creates the AlriRenType serializer, which AlriRenSerializer also uses.
         * Index 1 is null because the string field needs no cached serializer.
         */
        internal val lazySerializers = arrayOf(lazy(LazyThreadSafetyMode.PUBLICATION) { AlriRenType.Companion.serializer() }, null)

        @JvmField
        val CREATOR: Parcelable.Creator<AlriRen> = object : Parcelable.Creator<AlriRen> {
            override fun createFromParcel(parcel: Parcel): AlriRen {
                return AlriRen(
                    alriRenType = parcel.readParcelable(AlriRenType::class.java.classLoader)!!,
                    message = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<out AlriRen?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(alriRenType, flags)
        dest.writeString(message)
    }
}
