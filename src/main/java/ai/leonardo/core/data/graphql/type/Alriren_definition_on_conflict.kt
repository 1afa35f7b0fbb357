package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * on_conflict condition type for table "alriren_definition"
 */
data class Alriren_definition_on_conflict(
    val constraint: Alriren_definition_constraint,
    val update_columns: Optional<List<Alriren_definition_update_column>> = Absent,
    val where: Optional<Alriren_definition_bool_exp?> = Absent,
)
