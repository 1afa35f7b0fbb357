package ai.leonardo.core.data.graphql.type

import apollo.Absent
import apollo.Optional

/**
 * Every field defaults to Absent, so a caller sets only the fields it wants to order by.
 */
data class Datasets_order_by(
    val createdAt: Optional<*> = Absent,
    val custom_models_aggregate: Optional<*> = Absent,
    val dataset_images_aggregate: Optional<*> = Absent,
    val description: Optional<*> = Absent,
    val id: Optional<*> = Absent,
    val name: Optional<*> = Absent,
    val team: Optional<*> = Absent,
    val teamId: Optional<*> = Absent,
    val updatedAt: Optional<*> = Absent,
    val user: Optional<*> = Absent,
    val userId: Optional<*> = Absent,
)
