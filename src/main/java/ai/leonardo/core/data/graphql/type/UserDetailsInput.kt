package ai.leonardo.core.data.graphql.type

import rn.Absent
import rn.Optional

/**
 * Each field defaults to Absent, so only values set explicitly are carried.
 */
data class UserDetailsInput(
  val interests: Optional<Any?> = Absent,
  val interestsRoles: Optional<Any?> = Absent,
  val interestsRolesOther: Optional<Any?> = Absent,
  val isMarketingEmailsSubscribed: Optional<Any?> = Absent,
  val showNsfw: Optional<Any?> = Absent,
  val username: Optional<Any?> = Absent,
)
