package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Every field defaults to c0_2, so callers pass only what they set.
 */
data class Generated_image_urls_bool_exp
constructor(
    val _and: e0_2<*> = c0_2,
    val _not: e0_2<*> = c0_2,
    val _or: e0_2<*> = c0_2,
    val asset: e0_2<*> = c0_2,
    val id: e0_2<*> = c0_2,
    val thumbnail: e0_2<*> = c0_2
)
