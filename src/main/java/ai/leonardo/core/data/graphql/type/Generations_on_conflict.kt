package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * on conflict condition type for table "Generations"
 */
data class Generations_on_conflict(
    val constraint: Generations_constraint,
    val update_columns: Optional<List<Generations_update_column>> = Absent,
    val where: Optional<Generations_bool_exp?> = Absent
)
