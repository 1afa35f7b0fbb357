/*
 * Carries an updated TokenBalance as an AppScope subclass.
 */
package app.norvevel

import app.blueprints.AppScope
import app.presets.TokenBalance

data class SetRemainingTokens(val tokens: TokenBalance) : AppScope()
