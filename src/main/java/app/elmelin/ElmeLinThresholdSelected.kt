/*
 * Top-up event carrying the rebuy threshold tier the user picked.
 */
package app.elmelin

import app.billing.state.TokenTier

data class ElmeLinThresholdSelected(val threshold: TokenTier) : TopUpEvent
