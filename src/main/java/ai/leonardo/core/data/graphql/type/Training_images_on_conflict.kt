/*
 * Says what an insert does when it hits the given constraint: which columns to update, optionally
 * limited by a where condition.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Training_images_on_conflict(
    val constraint: Training_images_constraint,
    val update_columns: Optional<List<Training_images_update_column>> = Absent,
    val where: Optional<Training_images_bool_exp?> = Absent
)
