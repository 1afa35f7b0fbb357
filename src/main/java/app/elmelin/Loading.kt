/*
 * Loading state of the top-up screen, carrying a complete Content snapshot.
 */
package app.elmelin

import kotlinx.parcelize.Parcelize

@Parcelize
data class Loading(val content: Content) : TopUpStateHolder
