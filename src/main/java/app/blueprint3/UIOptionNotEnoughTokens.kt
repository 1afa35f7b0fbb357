/*
 * Data class that wraps a TokensError as a subtype of AppUtils.
 */
package app.blueprint3

import app.core3.TokensError
import app.net.tls.AppUtils

public data class UIOptionNotEnoughTokens(val insufficientTokensError: TokensError) : AppUtils()
