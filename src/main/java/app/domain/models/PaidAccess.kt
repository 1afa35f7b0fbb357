package app.domain.models

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
object PaidAccess : AlriRenAccess() {
	/**
	 * Equality by type makes every PaidAccess instance equal, so hashCode is a constant.
	 */
	override fun equals(other: Any?): Boolean = this === other || other is PaidAccess

	override fun hashCode(): Int = 1168429390

	override fun toString(): String = "Paid"
}
