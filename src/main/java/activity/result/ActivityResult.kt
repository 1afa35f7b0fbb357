package activity.result

import android.app.Activity
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import app.navigation2.RouteParcelCreator

/**
 * The result of a launched activity: a result code and an optional returned intent.
 */
public class ActivityResult constructor(

    /**
     * The returned intent.
     */
    val data: Intent?,

    /**
     * The response code.
     *
     * Typically either [Activity.RESULT_OK], [Activity.RESULT_CANCELED].
     * However, it is always possible to receive custom or error
     * codes.
     */
    val resultCode: Int

) : Parcelable {
    /**
     * OK and CANCELED print by name. Any other code, including custom ones, prints as its number.
     */
    override fun toString(): String {
        return "ActivityResult{" +
            "resultCode=" + resultCodeToString(
            resultCode
        ) +
            ", data=" + data +
            '}'
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the result code, then a 1 or 0 flag for whether an intent follows, then the intent
     * only when present. The reading side must consume the fields in this same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(resultCode)
        if (data != null) {
            dest.writeInt(1)
            data.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
    }

    public companion object {
        private fun resultCodeToString(resultCode: Int): String {
            return when (resultCode) {
                Activity.RESULT_OK -> "RESULT_OK"
                Activity.RESULT_CANCELED -> "RESULT_CANCELED"
                else -> resultCode.toString()
            }
        }

        @JvmField
        @Suppress("UNCHECKED_CAST")
        public val CREATOR: Parcelable.Creator<ActivityResult> =
            RouteParcelCreator(24) as Parcelable.Creator<ActivityResult>
    }
}
