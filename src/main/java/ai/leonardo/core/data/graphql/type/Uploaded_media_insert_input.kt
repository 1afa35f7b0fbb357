package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Every field defaults to c0_2.b, so callers pass only the fields they set, by name. Values are
 * typed Any?, so nothing here checks their kind at compile time.
 */
data class Uploaded_media_insert_input(
  val audioCodec: e0_2<Any?> = c0_2.b,
  val createdAt: e0_2<Any?> = c0_2.b,
  val duration: e0_2<Any?> = c0_2.b,
  val fileSize: e0_2<Any?> = c0_2.b,
  val format: e0_2<Any?> = c0_2.b,
  val generation_controlnets: e0_2<Any?> = c0_2.b,
  val height: e0_2<Any?> = c0_2.b,
  val id: e0_2<Any?> = c0_2.b,
  val mediaType: e0_2<Any?> = c0_2.b,
  val originalFilename: e0_2<Any?> = c0_2.b,
  val source: e0_2<Any?> = c0_2.b,
  val status: e0_2<Any?> = c0_2.b,
  val statusReason: e0_2<Any?> = c0_2.b,
  val team: e0_2<Any?> = c0_2.b,
  val teamId: e0_2<Any?> = c0_2.b,
  val thumbnailUrl: e0_2<Any?> = c0_2.b,
  val updatedAt: e0_2<Any?> = c0_2.b,
  val uploaded_media_moderation: e0_2<Any?> = c0_2.b,
  val url: e0_2<Any?> = c0_2.b,
  val user: e0_2<Any?> = c0_2.b,
  val userId: e0_2<Any?> = c0_2.b,
  val videoCodec: e0_2<Any?> = c0_2.b,
  val video_fps: e0_2<Any?> = c0_2.b,
  val width: e0_2<Any?> = c0_2.b,
)
