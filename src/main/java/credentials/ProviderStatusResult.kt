/*
 * Carries the provider's enabled status across a Parcel. Field 1 holds a size-4 header plus the
 * flag encoded as 1 or 0, written between opening and closing the object, and CREATOR reconstructs
 * it.
 */
package credentials

import android.os.Parcel
import android.os.Parcelable
import app.blueprints.ScriptUtils
import creators.ResultCreator
import parcelables.AbstractSafeParcelable

internal class ProviderStatusResult(val enabled: Boolean) : AbstractSafeParcelable() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val startObject = ScriptUtils.startObject(dest, 20293)
        ScriptUtils.writeHeader(dest, 1, 4)
        dest.writeInt(if (enabled) 1 else 0)
        ScriptUtils.finishObject(dest, startObject)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProviderStatusResult> = ResultCreator(9)
    }
}
