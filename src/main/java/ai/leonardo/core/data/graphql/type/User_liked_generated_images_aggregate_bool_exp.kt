/*
 * Wraps one untyped count value that stays Absent unless set.
 */
package ai.leonardo.core.data.graphql.type

import api.Absent
import api.Optional

data class User_liked_generated_images_aggregate_bool_exp(
    val count: Optional<*> = Absent,
)
