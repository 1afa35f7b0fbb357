/*
 * The verify-code screen's state under the name its view model uses: a NavRoute, either the
 * editable Content or Loading, which shows the same Content under a loading overlay.
 */
package app.navigation5

/** The state of the verify-code screen. */
typealias VerifyCodeUiState = NavRoute
