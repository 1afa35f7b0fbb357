/*
 * Immutable PageItem2 value holding a selected TokenTier threshold, compared by value.
 */
package app.topup

import app.billing3.TokenTier

data class ElmeLinThresholdSelected(val threshold: TokenTier) : PageItem2
