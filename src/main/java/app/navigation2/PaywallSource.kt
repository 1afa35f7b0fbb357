/*
 * Where a navigation to the paywall comes from, carried by the navigation event that opens it.
 * The top-up screen's subscribe button opens the paywall with TopUp.
 */
package app.navigation2

/**
 * The screen that sends the user to the paywall. Only the top-up flow opens it through this type.
 */
enum class PaywallSource {
    /** The token top-up screen's subscribe button. */
    TopUp,
}
