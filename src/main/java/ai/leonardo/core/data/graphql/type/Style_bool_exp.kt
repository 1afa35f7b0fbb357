package ai.leonardo.core.data.graphql.type

import rn.Absent
import rn.Optional

/**
 * Every field defaults to Absent, which is kept apart from an explicit null, so a caller sets only
 * the conditions it needs.
 */
data class Style_bool_exp(
  val _and: Optional<Any?> = Absent,
  val _not: Optional<Any?> = Absent,
  val _or: Optional<Any?> = Absent,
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
  val user: Optional<Any?> = Absent,
)
