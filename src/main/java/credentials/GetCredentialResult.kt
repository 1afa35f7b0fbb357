/*
 * Wraps the response bundle of a get-credential call. The bundle alone is written as field 1
 * between opening and closing the object, and CREATOR rebuilds the result.
 */
package credentials

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import app.blueprints.ScriptUtils
import creators.ResultCreator
import parcelables.AbstractSafeParcelable

internal class GetCredentialResult(val responseBundle: Bundle) : AbstractSafeParcelable() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val startObject = ScriptUtils.startObject(dest, 20293)
        ScriptUtils.writeBundle(dest, 1, this.responseBundle)
        ScriptUtils.finishObject(dest, startObject)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetCredentialResult> = ResultCreator(15)
    }
}
