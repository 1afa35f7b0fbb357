package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Comparison filter on a string-array value; every operand is left unset unless given.
 */
data class String_array_comparison_exp(
  val _contained_in: Optional<List<String>?> = Absent,
  val _contains: Optional<List<String>?> = Absent,
  val _eq: Optional<List<String>?> = Absent,
  val _gt: Optional<List<String>?> = Absent,
  val _gte: Optional<List<String>?> = Absent,
  val _in: Optional<List<List<String>>?> = Absent,
  val _is_null: Optional<Boolean?> = Absent,
  val _lt: Optional<List<String>?> = Absent,
  val _lte: Optional<List<String>?> = Absent,
  val _neq: Optional<List<String>?> = Absent,
  val _nin: Optional<List<List<String>>?> = Absent
)
