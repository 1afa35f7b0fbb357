/*
 * Holds one aggregate filter condition as an immutable value: a column selection in arguments,
 * optional distinct and filter settings that default to Absent, and a required predicate on the
 * aggregated value. The hand-written hashCode, equals and toString replace the data-class
 * versions, and all three walk the four properties in the same declared order, so objects that
 * compare equal also hash equal.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Generations_aggregate_bool_exp_max(
  val arguments: Generations_select_column_generations_aggregate_bool_exp_max_arguments_columns,
  val distinct: Optional<Boolean?> = Absent,
  val filter: Optional<Generations_bool_exp?> = Absent,
  val predicate: Float8_comparison_exp,
) {
  override fun hashCode(): Int {
    var result = arguments.hashCode()
    // Each step multiplies by 31 and wraps on Int overflow; with property hashes 1, 2, 3 and 4 the
    // result is ((1*31+2)*31+3)*31+4 = 31810.
    result = 31 * result + distinct.hashCode()
    result = 31 * result + filter.hashCode()
    result = 31 * result + predicate.hashCode()
    return result
  }

  override fun equals(other: Any?): Boolean {
    if(this === other) return true
    if(other !is Generations_aggregate_bool_exp_max) return false

    val fieldsOfOther = other.arguments
    val fieldsOfThis = this.arguments

    if(fieldsOfThis != fieldsOfOther) {
      return false
    }

    val optionalOfOther = other.distinct
    val optionalOfThis = this.distinct

    if(optionalOfThis != optionalOfOther) {
      return false
    }

    val optionalOfOther1 = other.filter
    val optionalOfThis1 = this.filter

    if(optionalOfThis1 != optionalOfOther1) {
      return false
    }

    val fieldsOfOther1 = other.predicate
    val fieldsOfThis1 = this.predicate

    if(fieldsOfThis1 != fieldsOfOther1) {
      return false
    }

    return true
  }

  override fun toString(): String {
    val fieldsOfThis = this.arguments
    val optionalOfThis = this.distinct
    val optionalOfThis1 = this.filter
    val fieldsOfThis1 = this.predicate
    var result = StringBuilder("Generations_aggregate_bool_exp_max(").append("arguments=").append(fieldsOfThis)
    result.append(", ").append("distinct=").append(optionalOfThis)
    result.append(", ").append("filter=").append(optionalOfThis1)
    result.append(", ").append("predicate=").append(fieldsOfThis1)
    return result.append(')').toString()
  }
}
