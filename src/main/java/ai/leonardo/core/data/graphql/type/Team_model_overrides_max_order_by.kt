package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2
import ai.leonardo.core.data.graphql.type.Order_by as order_by

/**
 * Every field defaults to c0_2, so all may be omitted.
 */
data class Team_model_overrides_max_order_by(
    val createdAt: e0_2<order_by?> = c0_2,
    val id: e0_2<order_by?> = c0_2,
    val modelIdentifier: e0_2<order_by?> = c0_2,
    val teamId: e0_2<order_by?> = c0_2,
    val updatedByUserId: e0_2<order_by?> = c0_2
)
