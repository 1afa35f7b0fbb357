package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Every field defaults to c0_2, so callers name only the fields they filter on. _and, _or and
 * _not take the same e0_2<Any?> type as the column fields.
 */
data class Uploaded_media_moderation_bool_exp(
    val _and: e0_2<List<Uploaded_media_moderation_bool_exp>?> = c0_2,
    val _not: e0_2<Uploaded_media_moderation_bool_exp?> = c0_2,
    val _or: e0_2<List<Uploaded_media_moderation_bool_exp>?> = c0_2,
    val akUUID: e0_2<Uuid_comparison_exp?> = c0_2,
    val checkResults: e0_2<Jsonb_comparison_exp?> = c0_2,
    val checkStatus: e0_2<S3_UPLOAD_MODERATION_RESULT_comparison_exp?> = c0_2,
    val checkedFrameCount: e0_2<Int_comparison_exp?> = c0_2,
    val createdAt: e0_2<Timestamp_comparison_exp?> = c0_2,
    val csam_moderation_reporting: e0_2<Csam_moderation_reporting_bool_exp?> = c0_2,
    val csam_moderation_reporting_aggregate: e0_2<Csam_moderation_reporting_aggregate_bool_exp?> = c0_2,
    val frameCheckResults: e0_2<Jsonb_comparison_exp?> = c0_2,
    val hash: e0_2<String_comparison_exp?> = c0_2,
    val id: e0_2<Bigint_comparison_exp?> = c0_2,
    val mediaType: e0_2<String_comparison_exp?> = c0_2,
    val updatedAt: e0_2<Timestamp_comparison_exp?> = c0_2,
    val uploadUserId: e0_2<Uuid_comparison_exp?> = c0_2,
    val uploadedMediaId: e0_2<Uuid_comparison_exp?> = c0_2,
    val uploaded_media: e0_2<Uploaded_media_bool_exp?> = c0_2,
    val user: e0_2<Users_bool_exp?> = c0_2,
)
