package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Comparison operators on a PHOTO_REAL_VERSIONS value; each one defaults to absent.
 */
data class PHOTO_REAL_VERSIONS_comparison_exp(
  val _eq: Optional<String?> = Absent,
  val _gt: Optional<String?> = Absent,
  val _gte: Optional<String?> = Absent,
  val _in: Optional<List<String>?> = Absent,
  val _is_null: Optional<Boolean?> = Absent,
  val _lt: Optional<String?> = Absent,
  val _lte: Optional<String?> = Absent,
  val _neq: Optional<String?> = Absent,
  val _nin: Optional<List<String>?> = Absent,
)
