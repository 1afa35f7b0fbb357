package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * _and, _or and _not take this same type, so conditions nest; every field defaults to c0_2.
 */
data class Teams_metadata_bool_exp(
  val _and: e0_2<List<Teams_metadata_bool_exp>?> = c0_2,
  val _not: e0_2<Teams_metadata_bool_exp?> = c0_2,
  val _or: e0_2<List<Teams_metadata_bool_exp>?> = c0_2,
  val createdAt: e0_2<Timestamp_comparison_exp?> = c0_2,
  val deprecated: e0_2<Timestamp_comparison_exp?> = c0_2,
  val id: e0_2<Bigint_comparison_exp?> = c0_2,
  val metadata: e0_2<Jsonb_comparison_exp?> = c0_2,
  val team: e0_2<Teams_bool_exp?> = c0_2,
  val teamId: e0_2<Bigint_comparison_exp?> = c0_2,
)
