/*
 * Holds an unmatched version string as given; its text reads Future(version=…).
 */
package ai.leonardo.style

import kotlinx.parcelize.Parcelize

@Parcelize
data class UnknownModel(
    val version: String
): ModelVersion() {
    override fun toString() = "Future(version=$version)"
}
