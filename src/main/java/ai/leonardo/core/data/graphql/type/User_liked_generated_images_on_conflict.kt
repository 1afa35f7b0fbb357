package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Only constraint has no default and must always be given.
 */
data class User_liked_generated_images_on_conflict(
    val constraint: User_liked_generated_images_constraint,
    val update_columns: Optional<*> = Absent,
    val where: Optional<*> = Absent,
)
