/*
 * Builds a filter for "collection_teams_share" rows: each field holds a condition on one column or
 * related object. The _and, _or and _not fields nest further filters of this same type, so
 * conditions can be combined to any depth.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * Every field defaults to Absent, which Apollo leaves out of the request, so a value built with no
 * arguments sets no conditions. Optional.present(null) sends an explicit null instead.
 */
data class Collection_teams_share_bool_exp (
  val _and: Optional<List<Collection_teams_share_bool_exp>?> = Absent,
  val _not: Optional<Collection_teams_share_bool_exp?> = Absent,
  val _or: Optional<List<Collection_teams_share_bool_exp>?> = Absent,
  val collection: Optional<Collection_bool_exp?> = Absent,
  val collectionId: Optional<Bigint_comparison_exp?> = Absent,
  val createdAt: Optional<Timestamp_comparison_exp?> = Absent,
  val id: Optional<Bigint_comparison_exp?> = Absent,
  val invitedByUserId: Optional<Uuid_comparison_exp?> = Absent,
  val inviter: Optional<Users_bool_exp?> = Absent,
  val team: Optional<Teams_bool_exp?> = Absent,
  val teamId: Optional<Bigint_comparison_exp?> = Absent,
  val teamPermission: Optional<COLLECTION_PERMISSION_TYPE_comparison_exp?> = Absent
)
