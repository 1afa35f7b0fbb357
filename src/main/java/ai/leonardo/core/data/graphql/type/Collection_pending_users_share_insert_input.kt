package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * The bool_exp fields without _and, _or and _not; each defaults to c0_2, so callers pass only
 * fields they set.
 */
@Suppress("WeakerAccess", "UNCHECKED_CAST", "UNUSED_PARAMETER", "UNUSED_ANONYMOUS_PARAMETER")
data class Collection_pending_users_share_insert_input(
  public val collection: e0_2<Collection_obj_rel_insert_input?> = c0_2,
  public val collectionId: e0_2<Double?> = c0_2,
  public val createdAt: e0_2<String?> = c0_2,
  public val id: e0_2<Double?> = c0_2,
  public val inviteEmail: e0_2<String?> = c0_2,
  public val invitedByUserId: e0_2<String?> = c0_2,
  public val inviter: e0_2<Users_obj_rel_insert_input?> = c0_2,
  public val userPermission: e0_2<Any?> = c0_2,
)
