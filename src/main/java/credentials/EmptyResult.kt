/*
 * Parcels a result with no fields. writeToParcel only opens and closes the object, so the reader
 * gets an empty but complete entry, which CREATOR turns back into an instance.
 */
package credentials

import android.os.Parcel
import android.os.Parcelable
import app.blueprints.ScriptUtils
import creators.ResultCreator
import parcelables.AbstractSafeParcelable

internal class EmptyResult : AbstractSafeParcelable() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        ScriptUtils.finishObject(dest, ScriptUtils.startObject(dest, 20293))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmptyResult> = ResultCreator(7)
    }
}
