package ai.leonardo.core.data.graphql.type

import api.Absent
import api.Optional

/**
 * Every field defaults to Absent, so a caller can build this with only the columns it means to set
 * and leave the rest out.
 */
data class Style_insert_input(
  val aesthetics: Optional<Any?> = Absent,
  val akUUID: Optional<Any?> = Absent,
  val createdAt: Optional<Any?> = Absent,
  val creatorUserId: Optional<Any?> = Absent,
  val description: Optional<Any?> = Absent,
  val id: Optional<Any?> = Absent,
  val isPublic: Optional<Any?> = Absent,
  val name: Optional<Any?> = Absent,
  val ownerType: Optional<Any?> = Absent,
  val payload: Optional<Any?> = Absent,
  val team: Optional<Any?> = Absent,
  val teamId: Optional<Any?> = Absent,
  val thumbnailURL: Optional<Any?> = Absent,
  val user: Optional<Any?> = Absent
)
