/*
 * Carries the asset, id and thumbnail values for inserting one image URL record.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

data class Generated_image_urls_insert_input
constructor(
    val asset: e0_2<String?> = c0_2,
    val id: e0_2<String?> = c0_2,
    val thumbnail: e0_2<String?> = c0_2
)
