/*
 * Describes a nested filter over collection share records for GraphQL queries: each field holds a
 * condition on one column or related record, and _and, _or and _not nest further filters of this
 * same type, allowing trees of any depth.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Every field defaults to c0_2, so a filter built with no arguments sets no conditions; a value
 * wrapped as present is sent, and a present null sends an explicit null rather than leaving the
 * field out.
 */
data class Collection_users_share_bool_exp(
    val _and: e0_2<List<Collection_users_share_bool_exp>?> = c0_2,
    val _not: e0_2<Collection_users_share_bool_exp?> = c0_2,
    val _or: e0_2<List<Collection_users_share_bool_exp>?> = c0_2,
    val collection: e0_2<Collection_bool_exp?> = c0_2,
    val collectionId: e0_2<Bigint_comparison_exp?> = c0_2,
    val createdAt: e0_2<Timestamp_comparison_exp?> = c0_2,
    val id: e0_2<Bigint_comparison_exp?> = c0_2,
    val invitedByUserId: e0_2<Uuid_comparison_exp?> = c0_2,
    val inviter: e0_2<Users_bool_exp?> = c0_2,
    val isTeamContext: e0_2<Boolean_comparison_exp?> = c0_2,
    val user: e0_2<Users_bool_exp?> = c0_2,
    val userEmail: e0_2<String_comparison_exp?> = c0_2,
    val userId: e0_2<Uuid_comparison_exp?> = c0_2,
    val userPermission: e0_2<COLLECTION_PERMISSION_TYPE_comparison_exp?> = c0_2
)
