package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Every field defaults to Absent, so a caller sets only the fields a filter needs; _and, _or and
 * _not take the same type.
 */
@Suppress("WeakerAccess", "UNCHECKED_CAST", "UNUSED_PARAMETER", "UNUSED_ANONYMOUS_PARAMETER")
data class Collection_pending_users_share_bool_exp(
  public val _and: Optional<kotlin.Any?> = Absent,
  public val _not: Optional<kotlin.Any?> = Absent,
  public val _or: Optional<kotlin.Any?> = Absent,
  public val collection: Optional<kotlin.Any?> = Absent,
  public val collectionId: Optional<kotlin.Any?> = Absent,
  public val createdAt: Optional<kotlin.Any?> = Absent,
  public val id: Optional<kotlin.Any?> = Absent,
  public val inviteEmail: Optional<kotlin.Any?> = Absent,
  public val invitedByUserId: Optional<kotlin.Any?> = Absent,
  public val inviter: Optional<kotlin.Any?> = Absent,
  public val userPermission: Optional<kotlin.Any?> = Absent,
)
