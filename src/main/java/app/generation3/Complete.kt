/*
 * The status of a generation finished, as the mappers read it from the server's status text.
 */
package app.generation3

import kotlinx.parcelize.Parcelize

/**
 * A generation finished; one instance, compared by identity.
 */
@Parcelize
data object Complete : ParcelableSubject()
