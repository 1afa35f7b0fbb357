/*
 * Wraps a single optional count filter that defaults to Absent, and delegates equality, hashing
 * and toString to that one property.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Generation_elements_aggregate_bool_exp(
	val count: Optional< Generation_elements_aggregate_bool_exp_count?> = Absent,
) {
	override fun toString(): String = "Generation_elements_aggregate_bool_exp(count=" + count + ")"

	/**
	 * Equal to count's own hash, so an instance and its bare count Optional hash alike even though
	 * they are never equal.
	 */
	override fun hashCode(): Int = count.hashCode()

	override fun equals(other: Any?): kotlin.Boolean {
		if (this === (other)) return true

		if (other !is Generation_elements_aggregate_bool_exp) return false

		val that: Generation_elements_aggregate_bool_exp = other as Generation_elements_aggregate_bool_exp
		if (this.count != (that.count)) return false

		return true
	}
}
