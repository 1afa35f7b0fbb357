/*
 * Version built from a nullable string, where null passes an empty string to Version; toString
 * still shows the raw nullable value.
 */
package app.generation5

import kotlinx.parcelize.Parcelize

@Parcelize
public data class FutureVersion2(
  public val futureVersion: String?
) : Version(futureVersion.orEmpty()) {
  public override fun toString(): String = "Future(futureVersion=$futureVersion)"
}
