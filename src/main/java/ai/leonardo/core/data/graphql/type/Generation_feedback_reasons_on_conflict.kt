package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 *    on_conflict condition type for table &quot;generation_feedback_reasons&quot;
 */
data class Generation_feedback_reasons_on_conflict(
    val constraint: Generation_feedback_reasons_constraint,
    val update_columns: Optional<List<Generation_feedback_reasons_update_column>> = Absent,
    val where: Optional<Generation_feedback_reasons_bool_exp?> = Absent,
)
