package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Every field defaults to c0_2, so a caller sets only the fields a filter needs; _and, _or and
 * _not take the same type.
 */
@Suppress("WeakerAccess", "UNCHECKED_CAST", "UNUSED_PARAMETER", "UNUSED_ANONYMOUS_PARAMETER")
data class Collection_pending_users_share_bool_exp(
  public val _and: e0_2<List<Collection_pending_users_share_bool_exp>?> = c0_2,
  public val _not: e0_2<Collection_pending_users_share_bool_exp?> = c0_2,
  public val _or: e0_2<List<Collection_pending_users_share_bool_exp>?> = c0_2,
  public val collection: e0_2<Collection_bool_exp?> = c0_2,
  public val collectionId: e0_2<Bigint_comparison_exp?> = c0_2,
  public val createdAt: e0_2<Timestamp_comparison_exp?> = c0_2,
  public val id: e0_2<Bigint_comparison_exp?> = c0_2,
  public val inviteEmail: e0_2<String_comparison_exp?> = c0_2,
  public val invitedByUserId: e0_2<Uuid_comparison_exp?> = c0_2,
  public val inviter: e0_2<Users_bool_exp?> = c0_2,
  public val userPermission: e0_2<COLLECTION_PERMISSION_TYPE_comparison_exp?> = c0_2,
)
