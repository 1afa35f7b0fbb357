/*
 * Action carrying the current TokenBalance to store in state.
 */
package app.editor.action

import app.store.StoreAction
import app.presets.TokenBalance

data class SetRemainingTokens(val tokens: TokenBalance) : StoreAction()
