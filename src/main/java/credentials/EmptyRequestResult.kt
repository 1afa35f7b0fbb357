/*
 * Parcels a request result with no fields. Only the object start and finish are written, and
 * CREATOR still yields a fresh instance on the reading side.
 */
package credentials

import android.os.Parcel
import android.os.Parcelable
import app.blueprints.ScriptUtils
import creators.ResultCreator
import parcelables.AbstractSafeParcelable

internal class EmptyRequestResult : AbstractSafeParcelable() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        ScriptUtils.finishObject(dest, ScriptUtils.startObject(dest, 20293))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmptyRequestResult> = ResultCreator(22)
    }
}
