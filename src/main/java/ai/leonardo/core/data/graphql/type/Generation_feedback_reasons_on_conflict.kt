package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 *    on_conflict condition type for table &quot;generation_feedback_reasons&quot;
 */
data class Generation_feedback_reasons_on_conflict(
    val constraint: Generation_feedback_reasons_constraint,
    val update_columns: e0_2<List<Generation_feedback_reasons_update_column>> = c0_2,
    val where: e0_2<Generation_feedback_reasons_bool_exp?> = c0_2,
)
