/*
 * Action whose token balance the reducer stores as tokenBalance, replacing the old value.
 */
package app.omni.ui

import app.presets.TokenBalance
import app.util3.ComposeHelpers

internal data class SetRemainingTokens(val tokens: TokenBalance) : ComposeHelpers(21)
