/*
 * Singleton state with no fields that can be parcelled; UploadViewModel2 passes it to its
 * ViewModelStateHolder under the video-upload-ui-state key.
 */
package app.moderation

import android.os.Parcel
import android.os.Parcelable
import app.navigation.StateParcelable

object UploadingState : StateParcelable {
    @JvmField val CREATOR: Parcelable.Creator<UploadingState> = UploadStateCreator()

    /** This single instance, under the name its callers read it by. */
    val instance: UploadingState
        get() = this

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Every UploadingState is equal to this one, so a copy restored from a parcel compares equal
     * to the singleton.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is UploadingState) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return 744649201
    }

    override fun toString(): String {
        return "Uploading"
    }

    /**
     * Writes a single int and nothing else, because the object holds no state.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
