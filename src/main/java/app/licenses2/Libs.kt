/*
 * Bundles a library list and a license list into one serializable record.
 */
package app.licenses2

import kotlinx.serialization.Serializable
import lists.LibraryList
import lists.LicenseList

@Serializable
public data class Libs(
    public val libraries: LibraryList,
    public val licenses: LicenseList,
)
