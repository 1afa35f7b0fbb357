/*
 * Parcels a created credential: type goes into field 1 and the data bundle into field 2, the
 * reverse of constructor order. PendingCredentialResponse nests it as its field 2.
 */
package credentials

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import app.blueprints.ScriptUtils
import creators.ResultCreator
import parcelables.AbstractSafeParcelable

class CreateCredentialResponse2(val data: Bundle, val type: String) : AbstractSafeParcelable() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val startObject = ScriptUtils.startObject(dest, 20293)
        ScriptUtils.writeStringValue(dest, 1, this.type)
        ScriptUtils.writeBundle(dest, 2, this.data)
        ScriptUtils.finishObject(dest, startObject)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreateCredentialResponse2> = ResultCreator(12)
    }
}
