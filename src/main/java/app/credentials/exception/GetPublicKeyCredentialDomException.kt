package app.credentials.exception

import app.credentials.request.PublicKeyCredentialRequest
import app.credentials.retrieval.CredentialRetrievalException

/**
 * Error raised when getting a public key credential fails. Its type is the
 * DOM exception prefix followed by the request's type.
 */
class GetPublicKeyCredentialDomException(
    val request: PublicKeyCredentialRequest,
    errorMessage: String,
) : CredentialRetrievalException(
    type = buildType(request),
    errorMessage = errorMessage,
) {
    init {
        require(buildType(request).isNotEmpty()) { "type must not be empty" }
    }

    companion object {
        const val REQUEST_ERROR_CODE = 0

        const val DEFAULT_ERROR_CODE = 0

        /**
         * This uses the GET prefix. A request type "abc" yields the prefix, a slash, then "abc",
         * and the superclass receives that string as its type.
         */
        private fun buildType(request: PublicKeyCredentialRequest): String =
            "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/${request.type}"
    }
}
