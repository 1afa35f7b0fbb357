/*
 * Wraps the response bundle of a create-credential call. writeToParcel stores just that bundle as
 * field 1 inside one object, which CREATOR turns back into an instance.
 */
package credentials

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import app.blueprints.ScriptUtils
import creators.ResultCreator
import parcelables.AbstractSafeParcelable

internal class CreateCredentialResult(val responseBundle: Bundle) : AbstractSafeParcelable() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val startObject = ScriptUtils.startObject(dest, 20293)
        ScriptUtils.writeBundle(dest, 1, this.responseBundle)
        ScriptUtils.finishObject(dest, startObject)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreateCredentialResult> = ResultCreator(16)
    }
}
