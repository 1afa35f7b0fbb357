package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Only constraint lacks a default; update_columns and where fall back to c0_2.
 */
data class Uploaded_media_moderation_on_conflict(
    val constraint: Uploaded_media_moderation_constraint,
    val update_columns: e0_2<List<Uploaded_media_moderation_update_column>> = c0_2,
    val where: e0_2<Uploaded_media_moderation_bool_exp?> = c0_2
)
