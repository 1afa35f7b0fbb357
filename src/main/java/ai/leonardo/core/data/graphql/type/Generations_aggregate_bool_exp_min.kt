/*
 * Describes one aggregate filter condition as an immutable value, pairing a column selection
 * (arguments) and a required comparison (predicate) with distinct and filter, which stay Absent
 * unless set. Its hashCode, equals and toString each read the four properties in declaration
 * order, and equality and hashing use exactly the same properties, so instances can serve as keys
 * in hash-based collections.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Generations_aggregate_bool_exp_min(
  val arguments: Generations_select_column_generations_aggregate_bool_exp_min_arguments_columns,
  val distinct: Optional<Boolean?> = Absent,
  val filter: Optional<Generations_bool_exp?> = Absent,
  val predicate: Float8_comparison_exp,
) {
  override fun hashCode(): Int {
    var result = arguments.hashCode()
    result = 31 * result + distinct.hashCode()
    result = 31 * result + filter.hashCode()
    result = 31 * result + predicate.hashCode()
    return result
  }

  /**
   * The same reference returns true at once; otherwise the method returns false at the first
   * differing property, checking arguments, distinct, filter and predicate in that order.
   */
  override fun equals(other: Any?): Boolean {
    if(this === other) return true
    if(other !is Generations_aggregate_bool_exp_min) return false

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
    // The output looks like Generations_aggregate_bool_exp_min(arguments=..., distinct=...,
    // filter=..., predicate=...), with each value shown through its own toString.
    var result = StringBuilder("Generations_aggregate_bool_exp_min(").append("arguments=").append(fieldsOfThis)
    result.append(", ").append("distinct=").append(optionalOfThis)
    result.append(", ").append("filter=").append(optionalOfThis1)
    result.append(", ").append("predicate=").append(fieldsOfThis1)
    return result.append(')').toString()
  }
}
