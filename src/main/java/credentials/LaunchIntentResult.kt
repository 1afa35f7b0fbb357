/*
 * Carries a PendingIntent across a Parcel as its only field, number 1. The flags given to
 * writeToParcel are forwarded, and CREATOR rebuilds the result.
 */
package credentials

import android.app.PendingIntent
import android.os.Parcel
import android.os.Parcelable
import app.blueprints.ScriptUtils
import creators.ResultCreator
import parcelables.AbstractSafeParcelable

internal class LaunchIntentResult(val pendingIntent: PendingIntent) : AbstractSafeParcelable() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val startObject = ScriptUtils.startObject(dest, 20293)
        ScriptUtils.writeParcelable(dest, 1, this.pendingIntent, flags)
        ScriptUtils.finishObject(dest, startObject)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LaunchIntentResult> = ResultCreator(21)
    }
}
