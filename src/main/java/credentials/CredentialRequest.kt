/*
 * Carries a credential request across a Parcel. Type, credential data, candidate query data,
 * origin, package name and result receiver are written as fields 1 to 6 in that order inside one
 * object, and CREATOR reads them back by the same field numbers.
 */
package credentials

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.os.ResultReceiver
import app.blueprints.ScriptUtils
import creators.ResultCreator
import parcelables.AbstractSafeParcelable

internal class CredentialRequest(val type: String, val credentialData: Bundle, val candidateQueryData: Bundle, val origin: String?, val appPackage: String?, val resultReceiver: ResultReceiver?) : AbstractSafeParcelable() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val startObject = ScriptUtils.startObject(dest, 20293)
        ScriptUtils.writeStringValue(dest, 1, this.type)
        ScriptUtils.writeBundle(dest, 2, this.credentialData)
        ScriptUtils.writeBundle(dest, 3, this.candidateQueryData)
        // origin, appPackage and resultReceiver may be null and are passed to the writers
        // unchanged.
        ScriptUtils.writeStringValue(dest, 4, this.origin)
        ScriptUtils.writeStringValue(dest, 5, this.appPackage)
        ScriptUtils.writeParcelable(dest, 6, this.resultReceiver, flags)
        ScriptUtils.finishObject(dest, startObject)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CredentialRequest> = ResultCreator(11)
    }
}
