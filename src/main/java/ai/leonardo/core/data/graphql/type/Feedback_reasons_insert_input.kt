/*
 * Holds the column values for inserting one feedback reason, and generation_feedback_reasons lets
 * related rows go into the same insert.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * Fields left Absent are left out of the insert input.
 */
data class Feedback_reasons_insert_input(
  val code: Optional<String?> = Absent,
  val createdAt: Optional<String?> = Absent,
  val description: Optional<String?> = Absent,
  val displayName: Optional<String?> = Absent,
  val generation_feedback_reasons: Optional<Generation_feedback_reasons_arr_rel_insert_input?> =
      Absent,
  val id: Optional<Int?> = Absent,
  val isActive: Optional<Boolean?> = Absent,
)
