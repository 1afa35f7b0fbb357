/*
 * Holds the per-field sort settings for max over generation notes; every field defaults to Absent.
 */
package ai.leonardo.core.data.graphql.type

import xn.Absent
import xn.Optional

data class Generation_notes_max_order_by(
    val createdAt: Optional<Any?> = Absent,
    val generationId: Optional<Any?> = Absent,
    val id: Optional<Any?> = Absent,
    val noteType: Optional<Any?> = Absent,
)
