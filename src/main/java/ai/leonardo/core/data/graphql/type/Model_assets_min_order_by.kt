/*
 * Holds an optional sort direction for each of eight model_assets columns, for use as a GraphQL
 * input object.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import ai.leonardo.core.data.graphql.type.Order_by as order_by

/**
 * Absent fields are omitted when sent, while Present(null) sends an explicit null.
 */
data class Model_assets_min_order_by(
    val createdAt: Optional<order_by?> = Optional.Absent,
    val id: Optional<order_by?> = Optional.Absent,
    val meshUrl: Optional<order_by?> = Optional.Absent,
    val name: Optional<order_by?> = Optional.Absent,
    val teamId: Optional<order_by?> = Optional.Absent,
    val thumbnailUrl: Optional<order_by?> = Optional.Absent,
    val updatedAt: Optional<order_by?> = Optional.Absent,
    val userId: Optional<order_by?> = Optional.Absent,
)
