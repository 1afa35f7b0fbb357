package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * The bool_exp fields without _and, _or and _not; each defaults to Absent, so callers pass only
 * fields they set.
 */
@Suppress("WeakerAccess", "UNCHECKED_CAST", "UNUSED_PARAMETER", "UNUSED_ANONYMOUS_PARAMETER")
data class Collection_pending_users_share_insert_input(
  public val collection: Optional<kotlin.Any?> = Absent,
  public val collectionId: Optional<kotlin.Any?> = Absent,
  public val createdAt: Optional<kotlin.Any?> = Absent,
  public val id: Optional<kotlin.Any?> = Absent,
  public val inviteEmail: Optional<kotlin.Any?> = Absent,
  public val invitedByUserId: Optional<kotlin.Any?> = Absent,
  public val inviter: Optional<kotlin.Any?> = Absent,
  public val userPermission: Optional<kotlin.Any?> = Absent,
)
