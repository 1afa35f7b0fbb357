/*
 * Describes how to sort datasets in a GraphQL query. Each field pairs a column, a related object
 * or an aggregate with the sort order to apply.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * Every field defaults to Absent, which leaves it out of the input. Wrapping null in
 * Optional.present sends an explicit null instead.
 */
data class Datasets_order_by(
    val createdAt: Optional<Order_by?> = Absent,
    val custom_models_aggregate: Optional<Custom_models_aggregate_order_by?> = Absent,
    val dataset_images_aggregate: Optional<Dataset_images_aggregate_order_by?> = Absent,
    val description: Optional<Order_by?> = Absent,
    val id: Optional<Order_by?> = Absent,
    val name: Optional<Order_by?> = Absent,
    val team: Optional<Teams_order_by?> = Absent,
    val teamId: Optional<Order_by?> = Absent,
    val updatedAt: Optional<Order_by?> = Absent,
    val user: Optional<Users_order_by?> = Absent,
    val userId: Optional<Order_by?> = Absent,
)
