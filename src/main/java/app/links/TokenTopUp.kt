/*
 * Deep link that opens the token top-up screen (open/tokentopup).
 */
package app.links

/** The open/tokentopup deep link; it carries no data. */
data object TokenTopUp : DeepLinkResult()
