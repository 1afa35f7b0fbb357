package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * All three fields default to c0_2; equality compares all three.
 */
data class Generated_image_urls_insert_input
constructor(
    val asset: e0_2<*> = c0_2,
    val id: e0_2<*> = c0_2,
    val thumbnail: e0_2<*> = c0_2
)
