/*
 * Holds the extra HTTP headers that the GraphQL client adds to the two generation operations
 * (android_GenerateMutation and android_ExecuteBlueprint) through app.network.GenerationInterceptor.
 * The headers are asked for each time a generation request is sent, so they always carry the
 * current device attestation token.
 */
package provider

/**
 * One instance a process, handed to graphql.client.GraphQlService. [attestToken] returns the
 * device attestation token for generation requests, or null when generation attestation is off or
 * no key is available; the token travels in the X-Leo-Attest-Token header (the header whose value
 * the HTTP log hides).
 */
class ProviderSingleton(
    private val attestToken: suspend () -> String? = { null },
) {
    /**
     * The headers for one generation request: X-Leo-Attest-Token when a token is available, else
     * none. Called when the request's flow is collected, not when it is built.
     */
    suspend fun generationHeaders(): Map<String, String> {
        val token = attestToken() ?: return emptyMap()
        return mapOf(ATTEST_TOKEN_HEADER to token)
    }

    companion object {
        /** Name of the header that carries the device attestation token. */
        const val ATTEST_TOKEN_HEADER: String = "X-Leo-Attest-Token"
    }
}
