package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Every field defaults to c0_2.b, so callers name only the fields they filter on. _and, _or and
 * _not take the same e0_2<Any?> type as the column fields.
 */
data class Uploaded_media_moderation_bool_exp(
    val _and: e0_2<Any?> = c0_2.b,
    val _not: e0_2<Any?> = c0_2.b,
    val _or: e0_2<Any?> = c0_2.b,
    val akUUID: e0_2<Any?> = c0_2.b,
    val checkResults: e0_2<Any?> = c0_2.b,
    val checkStatus: e0_2<Any?> = c0_2.b,
    val checkedFrameCount: e0_2<Any?> = c0_2.b,
    val createdAt: e0_2<Any?> = c0_2.b,
    val csam_moderation_reporting: e0_2<Any?> = c0_2.b,
    val csam_moderation_reporting_aggregate: e0_2<Any?> = c0_2.b,
    val frameCheckResults: e0_2<Any?> = c0_2.b,
    val hash: e0_2<Any?> = c0_2.b,
    val id: e0_2<Any?> = c0_2.b,
    val mediaType: e0_2<Any?> = c0_2.b,
    val updatedAt: e0_2<Any?> = c0_2.b,
    val uploadUserId: e0_2<Any?> = c0_2.b,
    val uploadedMediaId: e0_2<Any?> = c0_2.b,
    val uploaded_media: e0_2<Any?> = c0_2.b,
    val user: e0_2<Any?> = c0_2.b,
)
