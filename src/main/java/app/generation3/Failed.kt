/*
 * The status of a generation that failed, as the mappers read it from the server's status text.
 */
package app.generation3

import kotlinx.parcelize.Parcelize

/**
 * A generation that failed; one instance, compared by identity.
 */
@Parcelize
data object Failed : ParcelableSubject()
