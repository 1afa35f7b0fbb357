/*
 * Singleton None case of AlriRenStrengthType under a fixed serial name; any NoneAccess instance is
 * equal to it, with a constant hash code.
 */
package app.domain.models

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@SerialName("ai.leonardo.generate.domain.models.AlriRenStrengthType.None")
@Serializable
object NoneAccess : AlriRenStrengthType() {
	override fun equals(other: Any?): Boolean = this === other || other is NoneAccess

	override fun hashCode(): Int = -1709113460

	override fun toString(): String = "None"
}
