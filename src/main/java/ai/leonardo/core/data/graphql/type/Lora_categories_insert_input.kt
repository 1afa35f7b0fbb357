/*
 * Holds the column values for one lora category row to insert, with an optional nested
 * array-relation insert under loras_categories.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * Every field defaults to Absent, so it is left out of the sent input, while Present(null) sends
 * an explicit null.
 */
data class Lora_categories_insert_input(
  val categoryDescription: Optional<String?> = Absent,
  val categoryDisplayName: Optional<String?> = Absent,
  val createdAt: Optional<String?> = Absent,
  val elementType: Optional<Any?> = Absent,
  val id: Optional<Int?> = Absent,
  val loras_categories: Optional<Loras_categories_arr_rel_insert_input?> = Absent,
)
