/*
 * Filter input for a float8 column: each operator compares with a Double, _in and _nin take lists,
 * _is_null tests nullness; Absent operators are left out of the request.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Float8_comparison_exp(
  val _eq: Optional<Double?> = Absent,
  val _gt: Optional<Double?> = Absent,
  val _gte: Optional<Double?> = Absent,
  val _in: Optional<List<Double>?> = Absent,
  val _is_null: Optional<Boolean?> = Absent,
  val _lt: Optional<Double?> = Absent,
  val _lte: Optional<Double?> = Absent,
  val _neq: Optional<Double?> = Absent,
  val _nin: Optional<List<Double>?> = Absent,
)
