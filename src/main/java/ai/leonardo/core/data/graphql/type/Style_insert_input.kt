/*
 * Holds the fields for inserting one style through Apollo GraphQL. Every field defaults to Absent,
 * so a field is left out of the request unless the caller sets it, and setting it to null sends an
 * explicit null.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * The team and user fields nest insert inputs for related rows.
 */
data class Style_insert_input(
  val aesthetics: Optional<Any?> = Absent,
  val akUUID: Optional<String?> = Absent,
  val createdAt: Optional<String?> = Absent,
  val creatorUserId: Optional<String?> = Absent,
  val description: Optional<String?> = Absent,
  val id: Optional<Double?> = Absent,
  val isPublic: Optional<Boolean?> = Absent,
  val name: Optional<String?> = Absent,
  val ownerType: Optional<Any?> = Absent,
  val payload: Optional<Any?> = Absent,
  val team: Optional<Teams_obj_rel_insert_input?> = Absent,
  val teamId: Optional<Double?> = Absent,
  val thumbnailURL: Optional<String?> = Absent,
  val user: Optional<Users_obj_rel_insert_input?> = Absent
)
