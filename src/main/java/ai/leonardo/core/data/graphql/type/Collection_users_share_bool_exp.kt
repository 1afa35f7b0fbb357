package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Every field defaults to Absent, so a filter can be built naming only the fields it constrains.
 */
data class Collection_users_share_bool_exp(
    val _and: Optional<List<Collection_users_share_bool_exp>?> = Absent,
    val _not: Optional<Collection_users_share_bool_exp?> = Absent,
    val _or: Optional<List<Collection_users_share_bool_exp>?> = Absent,
    val collection: Optional<Collection_bool_exp?> = Absent,
    val collectionId: Optional<Bigint_comparison_exp?> = Absent,
    val createdAt: Optional<Timestamp_comparison_exp?> = Absent,
    val id: Optional<Bigint_comparison_exp?> = Absent,
    val invitedByUserId: Optional<Uuid_comparison_exp?> = Absent,
    val inviter: Optional<Users_bool_exp?> = Absent,
    val isTeamContext: Optional<Boolean_comparison_exp?> = Absent,
    val user: Optional<Users_bool_exp?> = Absent,
    val userEmail: Optional<String_comparison_exp?> = Absent,
    val userId: Optional<Uuid_comparison_exp?> = Absent,
    val userPermission: Optional<COLLECTION_PERMISSION_TYPE_comparison_exp?> = Absent
)
