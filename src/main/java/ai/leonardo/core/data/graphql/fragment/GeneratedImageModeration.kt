/*
 * Wraps a generated image's moderation record; both the record and its classification list may be
 * null.
 */
package ai.leonardo.core.data.graphql.fragment

import com.apollographql.apollo.api.Fragment.Data as s_2

data class GeneratedImageModeration(
    val generated_image_moderation: Generated_image_moderation?,
) : s_2 {

    data class Generated_image_moderation(
        val moderationClassification: List<String>?,
    )
}
