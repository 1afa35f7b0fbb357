/*
 * Parcels one boolean flag: writeToParcel opens an object, writes field 1 as a header of size 4
 * followed by the flag as int 1 or 0, then closes the object. CREATOR rebuilds it.
 */
package credentials

import android.os.Parcel
import android.os.Parcelable
import app.blueprints.ScriptUtils
import creators.ResultCreator
import parcelables.AbstractSafeParcelable

internal class AvailabilityResult(val enabled: Boolean) : AbstractSafeParcelable() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val startObject = ScriptUtils.startObject(dest, 20293)
        ScriptUtils.writeHeader(dest, 1, 4)
        dest.writeInt(if (enabled) 1 else 0)
        ScriptUtils.finishObject(dest, startObject)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AvailabilityResult> = ResultCreator(6)
    }
}
