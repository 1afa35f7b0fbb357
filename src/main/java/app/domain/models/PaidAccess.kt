/*
 * Singleton Paid case of AlriRenAccess under a fixed serial name; equality is by type, the hash
 * code is constant, and toString gives Paid.
 */
package app.domain.models

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@SerialName("ai.leonardo.generate.domain.models.Incompatibility.Paid")
@Serializable
object PaidAccess : AlriRenAccess() {
	override fun equals(other: Any?): Boolean = this === other || other is PaidAccess

	override fun hashCode(): Int = 1168429390

	override fun toString(): String = "Paid"
}
