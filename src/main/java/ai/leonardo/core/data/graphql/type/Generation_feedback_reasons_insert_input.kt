package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 *    input type for inserting data into table &quot;generation_feedback_reasons&quot;
 */
data class Generation_feedback_reasons_insert_input(
    val createdAt: Optional<String?> = Absent,
    val feedbackId: Optional<Double?> = Absent,
    val feedback_reason: Optional<Feedback_reasons_obj_rel_insert_input?> = Absent,
    val generation_feedback: Optional<Generation_feedback_obj_rel_insert_input?> = Absent,
    val id: Optional<Double?> = Absent,
    val reasonId: Optional<Int?> = Absent,
)
