package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * GraphQL input for inserting a pending plan update.
 */
data class User_pending_plan_updates_insert_input(
    val createdAt: Optional<String?> = Absent,
    val effectiveDate: Optional<String?> = Absent,
    val fromFrequency: Optional<String?> = Absent,
    val fromPlan: Optional<String?> = Absent,
    val id: Optional<Double?> = Absent,
    val subscriptionSource: Optional<String?> = Absent,
    val subscriptionSourceRef: Optional<String?> = Absent,
    val toFrequency: Optional<String?> = Absent,
    val toPlan: Optional<String?> = Absent,
    val updatedAt: Optional<String?> = Absent,
    val user: Optional<User_obj_rel_insert_input?> = Absent,
    val userId: Optional<String?> = Absent
)
