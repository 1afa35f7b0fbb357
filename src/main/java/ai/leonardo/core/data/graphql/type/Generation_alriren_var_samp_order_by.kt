/*
 * Matches the var_pop ordering type property for property: ten Optional<Order_by?> values with the
 * same names, all defaulting to Absent, with hand-written hashCode, equals and toString. Only the
 * class itself tells the two types apart. Their hashCode results for the same values are
 * identical, because both use the same algorithm over the same property hashes, yet equals never
 * treats one as the other.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Generation_alriren_var_samp_order_by(
	val CFGScaleApplied: Optional<Order_by?> = Absent,
	val alrirenId: Optional<Order_by?> = Absent,
	val alrirenOrder: Optional<Order_by?> = Absent,
	val alrirenPreprocessorMatrixId: Optional<Order_by?> = Absent,
	val endControlStep: Optional<Order_by?> = Absent,
	val id: Optional<Order_by?> = Absent,
	val influence: Optional<Order_by?> = Absent,
	val reposeInitImageId: Optional<Order_by?> = Absent,
	val startControlStep: Optional<Order_by?> = Absent,
	val weightApplied: Optional<Order_by?> = Absent,
) {
	/**
	 * Folds each property's hash into a running total that is multiplied by 31 before the next
	 * property is added, so weightApplied is added last with no multiplier and swapping two
	 * differing values usually changes the result. Example: if only startControlStep hashes to 2
	 * and all others hash to 0, the total is 2 * 31 = 62.
	 */
	override fun hashCode(): Int {
		val CFGScaleApplied: kotlin.Int = 31 * (this.CFGScaleApplied.hashCode())
		val alrirenId: kotlin.Int = (CFGScaleApplied + (this.alrirenId.hashCode())) * 31
		val alrirenOrder: kotlin.Int = (alrirenId + (this.alrirenOrder.hashCode())) * 31
		val alrirenPreprocessorMatrixId: kotlin.Int = (alrirenOrder + (this.alrirenPreprocessorMatrixId.hashCode())) * 31
		val endControlStep: kotlin.Int = (alrirenPreprocessorMatrixId + (this.endControlStep.hashCode())) * 31
		val id: kotlin.Int = (endControlStep + (this.id.hashCode())) * 31
		val influence: kotlin.Int = (id + (this.influence.hashCode())) * 31
		val reposeInitImageId: kotlin.Int = (influence + (this.reposeInitImageId.hashCode())) * 31
		val startControlStep: kotlin.Int = (reposeInitImageId + (this.startControlStep.hashCode())) * 31
		val weightApplied: kotlin.Int = startControlStep + (this.weightApplied.hashCode())
		return weightApplied
	}

	/**
	 * The class-name prefix is the only thing that separates this output from the var_pop type's
	 * output for the same values.
	 */
	override fun toString(): String =
	    "Generation_alriren_var_samp_order_by(CFGScaleApplied=" + CFGScaleApplied + ", alrirenId=" + this.alrirenId + ", alrirenOrder=" + this.alrirenOrder + ", alrirenPreprocessorMatrixId=" + this.alrirenPreprocessorMatrixId + ", endControlStep=" + this.endControlStep + ", id=" + this.id + ", influence=" + this.influence + ", reposeInitImageId=" + this.reposeInitImageId + ", startControlStep=" + this.startControlStep + ", weightApplied=" + this.weightApplied + ")"

	/**
	 * Compares the same ten properties in the order hashCode reads them, returns false at the
	 * first mismatch, and returns true only when all ten match.
	 */
	override fun equals(other: Any?): kotlin.Boolean {
		if (this === (other)) return true

		// A Generation_alriren_var_pop_order_by with the same values is rejected here despite
		// having identical fields.
		if (other !is Generation_alriren_var_samp_order_by) return false

		val that: Generation_alriren_var_samp_order_by = other as Generation_alriren_var_samp_order_by
		if (CFGScaleApplied != (that.CFGScaleApplied)) return false

		if (this.alrirenId != (that.alrirenId)) return false

		if (this.alrirenOrder != (that.alrirenOrder)) return false

		if (this.alrirenPreprocessorMatrixId != (that.alrirenPreprocessorMatrixId)) return false

		if (this.endControlStep != (that.endControlStep)) return false

		if (this.id != (that.id)) return false

		if (this.influence != (that.influence)) return false

		if (this.reposeInitImageId != (that.reposeInitImageId)) return false

		if (this.startControlStep != (that.startControlStep)) return false

		if (this.weightApplied != (that.weightApplied)) return false

		return true
	}
}
