/*
 * A TopUpAction carrying the TokenTier chosen as the auto top-up threshold.
 */
package app.topup2

import app.billing.model.TokenTier

data class ElmeLinThresholdSelected(val threshold: TokenTier) : TopUpAction
