/*
 * Where the More screen's subscription action button leads: the token top-up paywall or the
 * expanded token overview. Parcels carry it by its enum name.
 */
package app.billing.ui

/** The destination of the More screen's subscription action button. */
enum class AuthUiState {
    /** Opens the paywall at the token top-up. */
    TopUp,

    /** Expands the token overview on the More screen. */
    Subscription,
}
