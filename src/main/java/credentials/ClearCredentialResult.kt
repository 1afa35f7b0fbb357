/*
 * Wraps the response bundle of a clear-credential call. It is written as the only field, number 1,
 * enclosed by the object start and finish, and read back through CREATOR.
 */
package credentials

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import app.blueprints.ScriptUtils
import creators.ResultCreator
import parcelables.AbstractSafeParcelable

internal class ClearCredentialResult(val responseBundle: Bundle) : AbstractSafeParcelable() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val startObject = ScriptUtils.startObject(dest, 20293)
        ScriptUtils.writeBundle(dest, 1, this.responseBundle)
        ScriptUtils.finishObject(dest, startObject)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClearCredentialResult> = ResultCreator(19)
    }
}
