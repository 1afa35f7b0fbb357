/*
 * Holds one GetCredentialResponse and parcels it as nested field 1. flags are passed through so
 * the inner object is written under the same rules as the outer one.
 */
package credentials

import android.os.Parcel
import android.os.Parcelable
import app.blueprints.ScriptUtils
import creators.ResultCreator
import parcelables.AbstractSafeParcelable

internal class CredentialResult(val credential: GetCredentialResponse) : AbstractSafeParcelable() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val startObject = ScriptUtils.startObject(dest, 20293)
        ScriptUtils.writeParcelable(dest, 1, this.credential, flags)
        ScriptUtils.finishObject(dest, startObject)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CredentialResult> = ResultCreator(18)
    }
}
