/*
 * A generation status this version of the app does not know, kept with the server's text.
 */
package app.generation3

import kotlinx.parcelize.Parcelize

/**
 * A status other than pending, complete or failed; [futureStatus] is the text as the server
 * sent it.
 */
@Parcelize
data class FutureStatus(
    @JvmField val futureStatus: String,
) : ParcelableSubject()
