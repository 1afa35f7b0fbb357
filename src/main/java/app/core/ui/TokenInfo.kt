/*
 * The account's token figures under the name the More screen's token panel takes them by
 * (app.core.ui.TokenInfo): the token info state its view model builds (app.tokens.ui).
 */
package app.core.ui

/** The token info state the More screen's content carries ([app.tokens.ui.TokenInfoState]). */
typealias TokenInfo = app.tokens.ui.TokenInfoState
