package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Every field defaults to Absent, so callers name only the fields they filter on. _and, _or and
 * _not take the same Optional<Any?> type as the column fields.
 */
data class Uploaded_media_moderation_bool_exp(
    val _and: Optional<List<Uploaded_media_moderation_bool_exp>?> = Absent,
    val _not: Optional<Uploaded_media_moderation_bool_exp?> = Absent,
    val _or: Optional<List<Uploaded_media_moderation_bool_exp>?> = Absent,
    val akUUID: Optional<Uuid_comparison_exp?> = Absent,
    val checkResults: Optional<Jsonb_comparison_exp?> = Absent,
    val checkStatus: Optional<S3_UPLOAD_MODERATION_RESULT_comparison_exp?> = Absent,
    val checkedFrameCount: Optional<Int_comparison_exp?> = Absent,
    val createdAt: Optional<Timestamp_comparison_exp?> = Absent,
    val csam_moderation_reporting: Optional<Csam_moderation_reporting_bool_exp?> = Absent,
    val csam_moderation_reporting_aggregate: Optional<Csam_moderation_reporting_aggregate_bool_exp?> = Absent,
    val frameCheckResults: Optional<Jsonb_comparison_exp?> = Absent,
    val hash: Optional<String_comparison_exp?> = Absent,
    val id: Optional<Bigint_comparison_exp?> = Absent,
    val mediaType: Optional<String_comparison_exp?> = Absent,
    val updatedAt: Optional<Timestamp_comparison_exp?> = Absent,
    val uploadUserId: Optional<Uuid_comparison_exp?> = Absent,
    val uploadedMediaId: Optional<Uuid_comparison_exp?> = Absent,
    val uploaded_media: Optional<Uploaded_media_bool_exp?> = Absent,
    val user: Optional<Users_bool_exp?> = Absent,
)
