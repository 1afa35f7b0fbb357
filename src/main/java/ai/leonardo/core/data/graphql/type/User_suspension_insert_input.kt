/*
 * Column values for inserting one user suspension record; fields left Absent are left out of the
 * request.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class User_suspension_insert_input(
  val id: Optional<String?> = Absent,
  val suspendedAt: Optional<Any?> = Absent,
  val suspensionEndingAt: Optional<Any?> = Absent,
  val userId: Optional<Any?> = Absent
)
