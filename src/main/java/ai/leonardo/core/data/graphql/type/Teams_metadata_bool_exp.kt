package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * _and, _or and _not take this same type, so conditions nest; every field defaults to c0_2.b.
 */
data class Teams_metadata_bool_exp(
  val _and: e0_2<Teams_metadata_bool_exp?> = c0_2.b,
  val _not: e0_2<Teams_metadata_bool_exp?> = c0_2.b,
  val _or: e0_2<Teams_metadata_bool_exp?> = c0_2.b,
  val createdAt: e0_2<AppSyncTimestamptz_comparison_exp?> = c0_2.b,
  val deprecated: e0_2<AppSyncBoolean_comparison_exp?> = c0_2.b,
  val id: e0_2<AppSyncUuid_comparison_exp?> = c0_2.b,
  val metadata: e0_2<AppSyncString_comparison_exp?> = c0_2.b,
  val team: e0_2<Teams_bool_exp?> = c0_2.b,
  val teamId: e0_2<AppSyncUuid_comparison_exp?> = c0_2.b,
)
