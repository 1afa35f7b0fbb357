/*
 * Holds a required constraint plus an optional list of update columns and a filter; fields left
 * Absent are omitted when serialized.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Generated_images_on_conflict(
    val constraint: Generated_images_constraint,
    val update_columns: Optional<List<Generated_images_update_column>> = Absent,
    val where: Optional<Generated_images_bool_exp?> = Absent,
)
