/*
 * Parcels a PendingIntent as field 1 of one object, passing the caller's flags on to
 * writeParcelable. CREATOR reconstructs the result holding that intent.
 */
package credentials

import android.app.PendingIntent
import android.os.Parcel
import android.os.Parcelable
import app.blueprints.ScriptUtils
import creators.ResultCreator
import parcelables.AbstractSafeParcelable

internal class ExecuteIntentResult(val pendingIntent: PendingIntent) : AbstractSafeParcelable() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val startObject = ScriptUtils.startObject(dest, 20293)
        ScriptUtils.writeParcelable(dest, 1, this.pendingIntent, flags)
        ScriptUtils.finishObject(dest, startObject)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExecuteIntentResult> = ResultCreator(20)
    }
}
