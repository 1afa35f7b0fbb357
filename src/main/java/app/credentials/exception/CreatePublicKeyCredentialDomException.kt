package app.credentials.exception

import app.credentials.request.PublicKeyCredentialRequest

/**
 * Error raised when creating a public key credential fails. Its type is the
 * DOM exception prefix followed by the request's type.
 */
class CreatePublicKeyCredentialDomException(
    val request: PublicKeyCredentialRequest,
    errorMessage: String,
) : CredentialDomException(
    type = buildType(request),
    errorMessage = errorMessage,
) {
    init {
        require(buildType(request).isNotEmpty()) { "type must not be empty" }
    }

    companion object {
        const val ERROR_CODE = 0

        /**
         * Example: a request type "abc" gives the DOM exception prefix, a slash, then "abc". An
         * empty request type leaves the slash as the last character.
         */
        private fun buildType(request: PublicKeyCredentialRequest): String =
            "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/${request.type}"
    }
}
