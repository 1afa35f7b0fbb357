/*
 * Holds the values for inserting a teams_metadata row; fields left Absent are not sent, and team
 * nests an insert for the related team.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

data class Teams_metadata_insert_input(
  val createdAt: e0_2<String?> = c0_2,
  val deprecated: e0_2<String?> = c0_2,
  val id: e0_2<Double?> = c0_2,
  val metadata: e0_2<Any?> = c0_2,
  val team: e0_2<Teams_obj_rel_insert_input?> = c0_2,
  val teamId: e0_2<Double?> = c0_2,
)
