/*
 * Parcels a credential response that arrives either as a PendingIntent to launch or as a finished
 * CreateCredentialResponse2, written as fields 1 and 2 inside one object. CREATOR reads both back.
 */
package credentials

import android.app.PendingIntent
import android.os.Parcel
import android.os.Parcelable
import app.blueprints.ScriptUtils
import creators.ResultCreator
import parcelables.AbstractSafeParcelable

class PendingCredentialResponse(val pendingIntent: PendingIntent?, val createCredentialResponse: CreateCredentialResponse2?) : AbstractSafeParcelable() {
    init {
        // Construction throws IllegalArgumentException when both are null. Either one alone may be
        // null and is then passed as null to writeParcelable.
        require(pendingIntent != null || createCredentialResponse != null) { "pendingIntent or createCredentialResponse must be specified." }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val startObject = ScriptUtils.startObject(dest, 20293)
        ScriptUtils.writeParcelable(dest, 1, this.pendingIntent, flags)
        ScriptUtils.writeParcelable(dest, 2, this.createCredentialResponse, flags)
        ScriptUtils.finishObject(dest, startObject)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PendingCredentialResponse> = ResultCreator(10)
    }
}
