package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Every field defaults to c0_2.b, so a caller sets only the fields a filter needs; _and, _or and
 * _not take the same type.
 */
@Suppress("WeakerAccess", "UNCHECKED_CAST", "UNUSED_PARAMETER", "UNUSED_ANONYMOUS_PARAMETER")
data class Collection_pending_users_share_bool_exp(
  public val _and: e0_2<kotlin.Any?> = c0_2.b,
  public val _not: e0_2<kotlin.Any?> = c0_2.b,
  public val _or: e0_2<kotlin.Any?> = c0_2.b,
  public val collection: e0_2<kotlin.Any?> = c0_2.b,
  public val collectionId: e0_2<kotlin.Any?> = c0_2.b,
  public val createdAt: e0_2<kotlin.Any?> = c0_2.b,
  public val id: e0_2<kotlin.Any?> = c0_2.b,
  public val inviteEmail: e0_2<kotlin.Any?> = c0_2.b,
  public val invitedByUserId: e0_2<kotlin.Any?> = c0_2.b,
  public val inviter: e0_2<kotlin.Any?> = c0_2.b,
  public val userPermission: e0_2<kotlin.Any?> = c0_2.b,
)
