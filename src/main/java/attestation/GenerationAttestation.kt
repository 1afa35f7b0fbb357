/*
 * Holds request headers and an optional signing key id, compared and hashed by both fields. EMPTY
 * has no headers and no key.
 */
package attestation

public class GenerationAttestation(
    public val headers: Map<String, String>,
    public val signingKeyId: String? = null,
) {
    override fun toString(): String = "GenerationAttestation(headers=$headers, signingKeyId=$signingKeyId)"

    override fun hashCode(): Int {
        var result = headers.hashCode()
        // hashCode on a nullable value gives 0 for a null signingKeyId, so EMPTY hashes to 31 × 0
        // + 0 = 0, since an empty map's hash is 0.
        result = 31 * result + signingKeyId.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GenerationAttestation) return false

        if (headers != other.headers) return false
        if (signingKeyId != other.signingKeyId) return false

        return true
    }

    public companion object {
        public val EMPTY: GenerationAttestation = GenerationAttestation(emptyMap())
    }
}
