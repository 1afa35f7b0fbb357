/*
 * Holds one upscale variation: its ids, status, optional url and transform type, and a list of
 * details.
 */
package ai.leonardo.core.data.graphql.fragment

import com.apollographql.apollo.api.Fragment.Data as s_2

data class UpscaleVariationFragment(
    val id: String,
    val generatedImageId: String,
    val status: String,
    val url: String?,
    val transformType: String?,
    val upscale_details: List<Upscale_detail>
) : s_2 {
    data class Upscale_detail(
        val oneClicktype: String?
    )
}
