/*
 * Implements a callback binder that finishes a single ResultCompleter. Mode 1 accepts only
 * onCredentialRequestResult and mode 0 only onCredentialResponse; with any other mode, such as 2,
 * every callback throws.
 */
package identity.credentials

import com.google.android.gms.common.api.Status
import com.google.android.gms.internal.play_billing_eap.e_2

import app.interop.CompletionHelper

import credentials.CredentialListResult
import credentials.EmptyResult
import credentials.ExecuteIntentResult
import credentials.PendingCredentialResponse

import tasks.ResultCompleter

// The mode selects which result callback completes the completer; the other callbacks are unsupported.
public class CredentialCallbackStub : e_2, CredentialCallbacks {
    @JvmField
    public val mode: Int
    @JvmField
    public val completer: ResultCompleter

    public constructor(completer: ResultCompleter, mode: Int) : super(6) {
        var key: String = "com.google.android.gms.identitycredentials.internal.IIdentityCredentialCallbacks"
        // attachInterface registers this object under the interface descriptor, so a lookup by
        // that descriptor in the same process returns this instance.
        this.attachInterface(this, key)
        this.completer = completer
        this.mode = mode
    }

    /**
     * Throws in every mode, including 0 and 1.
     */
    override fun onStatusResult(status: Status, result: EmptyResult?) {
        throw UnsupportedOperationException()
    }

    override fun onCredentialRequestResult(status: Status, result: PendingCredentialResponse?) {
        when (this.mode) {
            // Status and result are passed together with the completer to CompletionHelper rather
            // than set on the completer here.
            1 -> CompletionHelper.setResultOrFail(status, result, this.completer)
            else -> throw UnsupportedOperationException()
        }
    }

    override fun onCredentialResponse(status: Status, result: ExecuteIntentResult?) {
        when (this.mode) {
            0 -> CompletionHelper.setResultOrFail(status, result, this.completer)
            else -> throw UnsupportedOperationException()
        }
    }

    override fun onCredentialListResult(status: Status, result: CredentialListResult?) {
        throw UnsupportedOperationException()
    }
}
