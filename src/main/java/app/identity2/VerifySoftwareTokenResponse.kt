/*
 * Response built from a StateHolder, whose primary slot gives the session and whose secondary slot
 * gives the status; equality covers both fields, and toString hides the session.
 */
package app.identity2

class VerifySoftwareTokenResponse(q4: StateHolder) {
    /**
     * Throws ClassCastException if the slots hold other types.
     */
    val session: String? = q4.primary as String?
    val status: VerificationStatus? = (q4.secondary as VerificationStatus?)


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other::class != VerifySoftwareTokenResponse::class) return false
        other as VerifySoftwareTokenResponse
        if (session != other.session) return false
        if (status != other.status) return false
        return true
    }

    override fun hashCode(): Int {
        var result = session?.hashCode() ?: 0
        // Standard 31-based combination; for example hashes 2 and 5 give 31*2+5 = 67.
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = buildString {
        append("VerifySoftwareTokenResponse(")
        append("session=*** Sensitive Data Redacted ***,")
        append("status=$status")
        append(")")
    }

}
