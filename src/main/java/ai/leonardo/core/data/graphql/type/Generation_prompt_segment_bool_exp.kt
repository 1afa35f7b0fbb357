package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Every field defaults to c0_2.b, so a caller names only the fields it needs; _and, _or and _not
 * take Any? like the rest.
 */
data class Generation_prompt_segment_bool_exp(
    val _and: e0_2<Any?> = c0_2.b,
    val _not: e0_2<Any?> = c0_2.b,
    val _or: e0_2<Any?> = c0_2.b,
    val createdAt: e0_2<Any?> = c0_2.b,
    val durationSeconds: e0_2<Any?> = c0_2.b,
    val generation: e0_2<Any?> = c0_2.b,
    val generationId: e0_2<Any?> = c0_2.b,
    val id: e0_2<Any?> = c0_2.b,
    val negativePrompt: e0_2<Any?> = c0_2.b,
    val prompt: e0_2<Any?> = c0_2.b,
    val segmentOrder: e0_2<Any?> = c0_2.b,
)
