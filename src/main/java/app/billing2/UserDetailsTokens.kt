/*
 * The user's token totals under the property names the More view model reads them by.
 */
package app.billing2

/** All the tokens the user can spend now (see [UserDetails.getTotalTokens]). */
val UserDetails.totalTokens: Int
    get() = getTotalTokens()

/** [totalTokens] formatted for display (see [UserDetails.getFormattedTotalTokens]). */
val UserDetails.formattedTotalTokens: String
    get() = getFormattedTotalTokens()
