package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Every field defaults to the same c0_2.b value, so a caller names only the fields it wants to set
 * and leaves the rest at that default. As a data class, two instances with equal field values
 * compare and hash as equal, and copy() can change one field while keeping the others.
 */
data class Loras_bool_exp(
        val _and: e0_2<Any> = c0_2.b,
        val _not: e0_2<Any> = c0_2.b,
        val _or: e0_2<Any> = c0_2.b,
        val akUUID: e0_2<Any> = c0_2.b,
        val baseModel: e0_2<Any> = c0_2.b,
        val createdAt: e0_2<Any> = c0_2.b,
        val creatorName: e0_2<Any> = c0_2.b,
        val definitionJSON: e0_2<Any> = c0_2.b,
        val description: e0_2<Any> = c0_2.b,
        val elementType: e0_2<Any> = c0_2.b,
        val focus: e0_2<Any> = c0_2.b,
        val generation_elements: e0_2<Any> = c0_2.b,
        val generation_elements_aggregate: e0_2<Any> = c0_2.b,
        val hash: e0_2<Any> = c0_2.b,
        val id: e0_2<Any> = c0_2.b,
        val isNSFW: e0_2<Any> = c0_2.b,
        val isPublic: e0_2<Any> = c0_2.b,
        val loras_categories: e0_2<Any> = c0_2.b,
        val loras_categories_aggregate: e0_2<Any> = c0_2.b,
        val lrn: e0_2<Any> = c0_2.b,
        val mp4VideoUrl: e0_2<Any> = c0_2.b,
        val name: e0_2<Any> = c0_2.b,
        val ownerId: e0_2<Any> = c0_2.b,
        val promptPrefix: e0_2<Any> = c0_2.b,
        val promptSuffix: e0_2<Any> = c0_2.b,
        val rank: e0_2<Any> = c0_2.b,
        val sizeMB: e0_2<Any> = c0_2.b,
        val sortOrder: e0_2<Any> = c0_2.b,
        val sourceType: e0_2<Any> = c0_2.b,
        val tokenCost: e0_2<Any> = c0_2.b,
        val triggerWords: e0_2<Any> = c0_2.b,
        val type: e0_2<Any> = c0_2.b,
        val urlImage: e0_2<Any> = c0_2.b,
        val urlSource: e0_2<Any> = c0_2.b,
        val user: e0_2<Any> = c0_2.b,
        val videoUrl: e0_2<Any> = c0_2.b,
        val vlmPrompt: e0_2<Any> = c0_2.b,
        val weightDefault: e0_2<Any> = c0_2.b,
        val weightMax: e0_2<Any> = c0_2.b,
        val weightMin: e0_2<Any> = c0_2.b)
