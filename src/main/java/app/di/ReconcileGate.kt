/*
 * Immutable holder of sign-in state, an optional user id and an eligibility flag.
 */
package app.di

data class ReconcileGate(

  val signedIn: Boolean,

  val userId: String?,

  val eligible: Boolean,
)
