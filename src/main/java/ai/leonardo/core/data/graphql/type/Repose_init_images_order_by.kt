package ai.leonardo.core.data.graphql.type

import g7.Absent
import g7.Optional

/**
 * Every field defaults to Absent, so callers set only the columns they want to order by.
 */
data class Repose_init_images_order_by (
    val akUUID: Optional<*> = Absent,
    val createdAt: Optional<*> = Absent,
    val generations_aggregate: Optional<*> = Absent,
    val id: Optional<*> = Absent,
    val team: Optional<*> = Absent,
    val teamId: Optional<*> = Absent,
    val updatedAt: Optional<*> = Absent,
    val url: Optional<*> = Absent,
    val user: Optional<*> = Absent,
    val userId: Optional<*> = Absent,
)
