/*
 * Marks a load in progress and wraps the Content shown before it, which is reused when the load
 * finishes.
 */
package app.navigation2

import kotlinx.parcelize.Parcelize

@Parcelize
data class Loading(val content: Content) : OverviewState
