package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 *    input type for inserting data into table &quot;generation_feedback_reasons&quot;
 */
data class Generation_feedback_reasons_insert_input(
    val createdAt: e0_2<String?> = c0_2.b,
    val feedbackId: e0_2<String?> = c0_2.b,
    val feedback_reason: e0_2<Feedback_reasons_obj_rel_insert_input?> = c0_2.b,
    val generation_feedback: e0_2<Generation_feedback_obj_rel_insert_input?> = c0_2.b,
    val id: e0_2<String?> = c0_2.b,
    val reasonId: e0_2<String?> = c0_2.b,
)
