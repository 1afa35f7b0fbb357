/*
 * Wraps a nullable version string and passes it, or an empty string when null, as the TitledOption
 * title.
 */
package app.generation2

import kotlinx.parcelize.Parcelize

@Parcelize
data class FutureVersion2(val futureVersion: String?) : TitledOption(futureVersion ?: "") {
  override fun toString() = "Future(futureVersion=$futureVersion)"
}
