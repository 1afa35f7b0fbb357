package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/** on conflict condition type for "custom_models" */
data class Custom_models_on_conflict(
    /** unique or primary key constraint */
    val constraint: Custom_models_constraint,
    /** column values to be updated in the event of a conflict */
    val update_columns: Optional<List<Custom_models_update_column>> = Absent,
    /** where clause to filter the affected rows. */
    val where: Optional<Custom_models_bool_exp?> = Absent
)
