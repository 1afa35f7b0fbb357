package ai.leonardo.core.data.graphql.type

import graphqlapi.Absent
import graphqlapi.Optional

/**
 * Every field defaults to Absent, so a filter holds only the conditions a caller actually sets.
 */
data class Team_membership_bool_exp(
  val _and: Optional<*> = Absent,
  val _not: Optional<*> = Absent,
  val _or: Optional<*> = Absent,
  val addedBy: Optional<*> = Absent,
  val addedByUser: Optional<*> = Absent,
  val createdAt: Optional<*> = Absent,
  val id: Optional<*> = Absent,
  val modifiedAt: Optional<*> = Absent,
  val role: Optional<*> = Absent,
  val team: Optional<*> = Absent,
  val teamId: Optional<*> = Absent,
  val user: Optional<*> = Absent,
  val userEmail: Optional<*> = Absent,
  val userId: Optional<*> = Absent
)
