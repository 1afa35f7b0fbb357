/*
 * The status of a generation still being made, as the mappers read it from the server's status text.
 */
package app.generation3

import kotlinx.parcelize.Parcelize

/**
 * A generation still being made; one instance, compared by identity.
 */
@Parcelize
data object Pending : ParcelableSubject()
