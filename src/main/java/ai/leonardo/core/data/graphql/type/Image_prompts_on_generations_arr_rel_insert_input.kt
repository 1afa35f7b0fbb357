/*
 * Wraps the list of rows to insert through an array relationship, together with an optional
 * on_conflict rule.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Image_prompts_on_generations_arr_rel_insert_input(
    val `data`: List<Image_prompts_on_generations_insert_input>,
    val on_conflict: Optional<Image_prompts_on_generations_on_conflict?> = Absent,
)
