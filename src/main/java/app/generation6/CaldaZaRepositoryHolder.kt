/*
 * Holds one CaldaZaRepository and exposes it unchanged as a public property.
 */
package app.generation6

import app.core.CaldaZaRepository

internal class CaldaZaRepositoryHolder(
    val caldaZaRepository: CaldaZaRepository,
)
