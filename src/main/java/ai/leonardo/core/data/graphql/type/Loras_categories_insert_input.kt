/*
 * Holds one category-link row to insert: ids given directly, or lora and lora_category built by
 * nested insert objects; Absent fields are omitted.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Loras_categories_insert_input(
    val categoryId: Optional<Int?> = Absent,
    val createdAt: Optional<Any?> = Absent,
    val lora: Optional<Loras_obj_rel_insert_input?> = Absent,
    val loraId: Optional<Int?> = Absent,
    val lora_category: Optional<Lora_categories_obj_rel_insert_input?> = Absent
)
