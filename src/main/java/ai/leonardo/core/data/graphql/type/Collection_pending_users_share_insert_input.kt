package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * The bool_exp fields without _and, _or and _not; each defaults to c0_2.b, so callers pass only
 * fields they set.
 */
@Suppress("WeakerAccess", "UNCHECKED_CAST", "UNUSED_PARAMETER", "UNUSED_ANONYMOUS_PARAMETER")
data class Collection_pending_users_share_insert_input(
  public val collection: e0_2<kotlin.Any?> = c0_2.b,
  public val collectionId: e0_2<kotlin.Any?> = c0_2.b,
  public val createdAt: e0_2<kotlin.Any?> = c0_2.b,
  public val id: e0_2<kotlin.Any?> = c0_2.b,
  public val inviteEmail: e0_2<kotlin.Any?> = c0_2.b,
  public val invitedByUserId: e0_2<kotlin.Any?> = c0_2.b,
  public val inviter: e0_2<kotlin.Any?> = c0_2.b,
  public val userPermission: e0_2<kotlin.Any?> = c0_2.b,
)
