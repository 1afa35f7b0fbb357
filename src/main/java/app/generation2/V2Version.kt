/*
 * Singleton TitledOption with the title v2 that prints as V2; VersionCheck kind 0 matches it.
 */
package app.generation2

import kotlinx.parcelize.Parcelize

@Parcelize
data object V2Version : TitledOption("v2") {
    override fun toString() = "V2"
}
