/*
 * Parcels a retrieved credential: the type string goes into field 1 and the data bundle into field
 * 2 of one object. CredentialResult nests it as its field 1.
 */
package credentials

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import app.blueprints.ScriptUtils
import creators.ResultCreator
import parcelables.AbstractSafeParcelable

internal class GetCredentialResponse(val data: Bundle, val type: String) : AbstractSafeParcelable() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val startObject = ScriptUtils.startObject(dest, 20293)
        ScriptUtils.writeStringValue(dest, 1, this.type)
        ScriptUtils.writeBundle(dest, 2, this.data)
        ScriptUtils.finishObject(dest, startObject)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetCredentialResponse> = ResultCreator(13)
    }
}
