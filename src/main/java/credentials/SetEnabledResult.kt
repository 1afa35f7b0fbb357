/*
 * Sends the enabled flag through a Parcel as field 1. A size-4 header precedes the int 1 for true
 * or 0 for false, and both are enclosed in one object that CREATOR reads back.
 */
package credentials

import android.os.Parcel
import android.os.Parcelable
import app.blueprints.ScriptUtils
import creators.ResultCreator
import parcelables.AbstractSafeParcelable

internal class SetEnabledResult(val enabled: Boolean) : AbstractSafeParcelable() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val startObject = ScriptUtils.startObject(dest, 20293)
        ScriptUtils.writeHeader(dest, 1, 4)
        dest.writeInt(if (enabled) 1 else 0)
        ScriptUtils.finishObject(dest, startObject)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SetEnabledResult> = ResultCreator(8)
    }
}
