/*
 * Holds the per-field sort settings for max over generation notes; every field defaults to Absent.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Generation_notes_max_order_by(
    val createdAt: Optional<Order_by?> = Absent,
    val generationId: Optional<Order_by?> = Absent,
    val id: Optional<Order_by?> = Absent,
    val noteType: Optional<Order_by?> = Absent,
)
