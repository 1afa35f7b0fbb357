/*
 * Builds an ordering spec for Generations metadata queries; a field left Absent is omitted from
 * the request, while Present(null) is sent explicitly.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional
import ai.leonardo.core.data.graphql.type.Order_by as order_by

data class Generations_metadata_order_by(
    val createdAt: Optional<order_by?> = Absent,
    val generation: Optional<Generations_order_by?> = Absent,
    val generationId: Optional<order_by?> = Absent,
    val metadata: Optional<order_by?> = Absent
)
