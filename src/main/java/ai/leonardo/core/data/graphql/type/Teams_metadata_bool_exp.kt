package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * _and, _or and _not take this same type, so conditions nest; every field defaults to Absent.
 */
data class Teams_metadata_bool_exp(
  val _and: Optional<Teams_metadata_bool_exp?> = Absent,
  val _not: Optional<Teams_metadata_bool_exp?> = Absent,
  val _or: Optional<Teams_metadata_bool_exp?> = Absent,
  val createdAt: Optional<AppSyncTimestamptz_comparison_exp?> = Absent,
  val deprecated: Optional<AppSyncBoolean_comparison_exp?> = Absent,
  val id: Optional<Bigint_comparison_exp?> = Absent,
  val metadata: Optional<Jsonb_comparison_exp?> = Absent,
  val team: Optional<Teams_bool_exp?> = Absent,
  val teamId: Optional<Bigint_comparison_exp?> = Absent,
)
