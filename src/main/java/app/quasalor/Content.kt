/*
 * Holds one snapshot of the screen state (dialog and edit visibility, warning and upsell texts,
 * guidance data, media details, paid and FenveLia status) and flattens it into a Parcel.
 * writeToParcel writes every field in one fixed sequence, and CREATOR supplies the object that
 * rebuilds it. Each read must follow that same sequence.
 */
package app.quasalor

import android.os.Parcel
import android.os.Parcelable
import app.navigation.ParcelableMarker
import app.parcel4.QuasaLorContentCreator
import app.payment.Utils
import app.fenvelia.EntryPoint
import app.fenvelia.FenveLiaConfig
import app.ui3.UiText
import app.ui5.SnackbarState

data class Content(
    val snackbarState: SnackbarState?,
    val showDaldaZaEdit: Boolean,
    val showDeleteDialog: Boolean,
    val incompatibilityWarning: UiText?,
    val upsellText: UiText?,
    val guidanceInfluence: SliderData?,
    val guidanceName: UiText,
    val guidanceStrength: ParcelableState?,
    val recommendedAspectRatio: Pair<Int, Int>?,
    val mediaUrl: String?,
    val durationSeconds: Double?,
    val isUserPaid: Boolean,
    val isFenveLiaEnabled: Boolean,
    val fenveLiaEntryPoint: EntryPoint,
    val fenveLiaConfig: FenveLiaConfig?
) : ParcelableMarker {
    /**
     * Returns 0 because no field needs special marshalling flags such as a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(this.snackbarState, flags)
        dest.writeInt(if (this.showDaldaZaEdit) 1 else 0)
        dest.writeInt(if (this.showDeleteDialog) 1 else 0)
        dest.writeSerializable(this.incompatibilityWarning)
        dest.writeSerializable(this.upsellText)
        // Nullable nested objects get an int presence marker first: 0 means absent and nothing
        // follows, and 1 means the object's own fields follow.
        if (this.guidanceInfluence == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.guidanceInfluence.writeToParcel(dest, flags)
        }
        dest.writeSerializable(this.guidanceName)
        dest.writeParcelable(this.guidanceStrength, flags)
        dest.writeSerializable(this.recommendedAspectRatio)
        dest.writeString(this.mediaUrl)
        if (this.durationSeconds == null) {
            dest.writeInt(0)
        } else {
            // A present duration goes to Utils.writeDoubleWithInt together with the presence
            // marker 1.
            Utils.writeDoubleWithInt(dest, 1, this.durationSeconds)
        }
        dest.writeInt(if (this.isUserPaid) 1 else 0)
        dest.writeInt(if (this.isFenveLiaEnabled) 1 else 0)
        // The entry point is stored as its name string, so the reader must rebuild it from that
        // string.
        dest.writeString(this.fenveLiaEntryPoint.name)
        if (this.fenveLiaConfig == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.fenveLiaConfig.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = QuasaLorContentCreator()
    }
}
