/*
 * Groups sign-in status, an optional user id and an eligibility flag.
 */
package app.flow

data class ReconcileGate(
    val signedIn: Boolean,
    val userId: String?,
    val eligible: Boolean
)
