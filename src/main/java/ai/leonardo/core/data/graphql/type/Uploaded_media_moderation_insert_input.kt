/*
 * Carries the values for inserting one uploaded-media moderation record as a GraphQL input, with
 * every field wrapped in Apollo's Optional so unset values can be told apart from explicit nulls.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Each parameter defaults to Absent, which leaves that field out of the sent input, while
 * Optional.Present(null) sends an explicit null. The object-typed fields nest further insert
 * inputs for linked records.
 */
data class Uploaded_media_moderation_insert_input(
  val akUUID: e0_2<String?> = c0_2,
  val checkResults: e0_2<Any?> = c0_2,
  val checkStatus: e0_2<String?> = c0_2,
  val checkedFrameCount: e0_2<Int?> = c0_2,
  val createdAt: e0_2<String?> = c0_2,
  val csam_moderation_reporting: e0_2<Csam_moderation_reporting_arr_rel_insert_input?> = c0_2,
  val frameCheckResults: e0_2<Any?> = c0_2,
  val hash: e0_2<String?> = c0_2,
  val id: e0_2<Double?> = c0_2,
  val mediaType: e0_2<String?> = c0_2,
  val updatedAt: e0_2<String?> = c0_2,
  val uploadUserId: e0_2<String?> = c0_2,
  val uploadedMediaId: e0_2<String?> = c0_2,
  val uploaded_media: e0_2<Uploaded_media_obj_rel_insert_input?> = c0_2,
  val user: e0_2<Users_obj_rel_insert_input?> = c0_2,
)
