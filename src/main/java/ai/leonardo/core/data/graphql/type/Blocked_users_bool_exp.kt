/*
 * Builds a recursive filter over blocked-user records, where each field left Absent is omitted,
 * and _and, _or and _not nest further filters of this same type.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * user and userByBlockingid filter through the related users' own conditions.
 */
data class Blocked_users_bool_exp(
        val _and: Optional<List<Blocked_users_bool_exp>?> = Absent,
        val _not: Optional<Blocked_users_bool_exp?> = Absent,
        val _or: Optional<List<Blocked_users_bool_exp>?> = Absent,
        val blockedById: Optional<Uuid_comparison_exp?> = Absent,
        val blockingDetails: Optional<String_comparison_exp?> = Absent,
        val blockingId: Optional<Uuid_comparison_exp?> = Absent,
        val createdAt: Optional<Timestamp_comparison_exp?> = Absent,
        val user: Optional<Users_bool_exp?> = Absent,
        val userByBlockingid: Optional<Users_bool_exp?> = Absent
)
