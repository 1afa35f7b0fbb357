package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 *    input type for inserting data into table &quot;generation_feedback_reasons&quot;
 */
data class Generation_feedback_reasons_insert_input(
    val createdAt: e0_2<String?> = c0_2,
    val feedbackId: e0_2<Double?> = c0_2,
    val feedback_reason: e0_2<Feedback_reasons_obj_rel_insert_input?> = c0_2,
    val generation_feedback: e0_2<Generation_feedback_obj_rel_insert_input?> = c0_2,
    val id: e0_2<Double?> = c0_2,
    val reasonId: e0_2<Int?> = c0_2,
)
