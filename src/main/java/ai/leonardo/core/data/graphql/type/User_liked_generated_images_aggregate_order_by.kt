/*
 * Groups count, max and min as untyped Optionals, each Absent unless set.
 */
package ai.leonardo.core.data.graphql.type

import api.Absent
import api.Optional

data class User_liked_generated_images_aggregate_order_by(
    val count: Optional<*> = Absent,
    val max: Optional<*> = Absent,
    val min: Optional<*> = Absent,
)
