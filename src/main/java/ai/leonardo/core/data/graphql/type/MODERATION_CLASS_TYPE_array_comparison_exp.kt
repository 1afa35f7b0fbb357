package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Every operator defaults to c0_2, so a caller names only the operators it uses. _in and _nin
 * take a list of arrays, one per candidate.
 */
data class MODERATION_CLASS_TYPE_array_comparison_exp(
  val _contained_in: e0_2<List<String>?> = c0_2,
  val _contains: e0_2<List<String>?> = c0_2,
  val _eq: e0_2<List<String>?> = c0_2,
  val _gt: e0_2<List<String>?> = c0_2,
  val _gte: e0_2<List<String>?> = c0_2,
  val _in: e0_2<List<List<String>>?> = c0_2,
  val _is_null: e0_2<Boolean?> = c0_2,
  val _lt: e0_2<List<String>?> = c0_2,
  val _lte: e0_2<List<String>?> = c0_2,
  val _neq: e0_2<List<String>?> = c0_2,
  val _nin: e0_2<List<List<String>>?> = c0_2,
)
