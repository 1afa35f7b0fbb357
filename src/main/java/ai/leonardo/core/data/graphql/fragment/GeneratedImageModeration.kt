/*
 * Wraps a generated image's moderation record; both the record and its classification list may be
 * null.
 */
package ai.leonardo.core.data.graphql.fragment

import com.apollographql.apollo.api.Fragment

data class GeneratedImageModeration(
    val generated_image_moderation: Generated_image_moderation?,
) : Fragment.Data {

    data class Generated_image_moderation(
        val moderationClassification: List<String>?,
    )
}
