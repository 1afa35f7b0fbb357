/*
 * Input object for user details in which each field defaults to Absent, so it is left out of the
 * request. Optional.Present(null) sends an explicit null.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class UserDetailsInput(
  val interests: Optional<List<String?>?> = Absent,
  val interestsRoles: Optional<String?> = Absent,
  val interestsRolesOther: Optional<String?> = Absent,
  val isMarketingEmailsSubscribed: Optional<Boolean?> = Absent,
  val showNsfw: Optional<Boolean?> = Absent,
  val username: Optional<String?> = Absent,
)
