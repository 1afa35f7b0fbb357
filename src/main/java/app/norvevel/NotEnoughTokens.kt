/*
 * Wraps an InsufficientTokensError in a SharedHelpers subclass.
 */
package app.norvevel

import app.presets.InsufficientTokensError
import app.util8.SharedHelpers

data class NotEnoughTokens(val error: InsufficientTokensError) : SharedHelpers()
