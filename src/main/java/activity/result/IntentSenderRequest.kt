package activity.result

import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.Parcelable
import app.navigation2.RouteParcelCreator

/**
 * A request to launch an [IntentSender] with an optional fill-in intent and flags.
 */
public class IntentSenderRequest constructor(
    /**
     * The IntentSender to launch.
     */
    val intentSender: IntentSender,

    /**
     * An Intent with any data which has to be filled into [intentSender].
     */
    val fillInIntent: Intent?,

    /**
     * An optional intent flags mask.
     */
    val flagsMask: Int,

    /**
     * Desired values for any bits set in [flagsMask]
     */
    val flagsValues: Int,
) : Parcelable {
    /**
     * Returns 0, so no special contents are declared for this parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here (sender, fill-in intent, mask, values) must match what CREATOR reads
     * back. writeParcelable also writes a marker for a null fillInIntent, so null survives the
     * round trip.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(intentSender, flags)
        dest.writeParcelable(fillInIntent, flags)
        dest.writeInt(flagsMask)
        dest.writeInt(flagsValues)
    }

    public companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        public val CREATOR: Parcelable.Creator<IntentSenderRequest> =
            RouteParcelCreator(25) as Parcelable.Creator<IntentSenderRequest>
    }
}
