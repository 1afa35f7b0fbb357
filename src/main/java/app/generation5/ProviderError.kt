/*
 * Wraps a ProviderErrorCode as a parcelable option and writes only the code's name; ModelCreator2
 * kind 22 rebuilds it with valueOf, so a name that is written must still exist when it is read.
 */
package app.generation5

import android.os.Parcel
import android.os.Parcelable

data class ProviderError(val error: ProviderErrorCode) : ParcelableOption() {
    override fun describeContents(): Int {
        return 0
    }
    
    override fun toString(): String {
        return "Provider(error=$error)"
    }
    
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(error.name)
    }
    
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProviderError> = ModelCreator2<ProviderError>(22) as
                Parcelable.Creator<ProviderError>
    }
}
