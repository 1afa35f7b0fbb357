/*
 * Wraps one category insert for an object relationship, where data is required and on_conflict is
 * optional.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Lora_categories_obj_rel_insert_input(
  val data: Lora_categories_insert_input,
  val on_conflict: Optional<Lora_categories_on_conflict?> = Absent,
)
