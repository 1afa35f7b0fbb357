package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Boolean expression to filter rows from the table "model_assets".
 */
data class Model_assets_bool_exp(
	val _and: e0_2<Any> = c0_2,
	val _not: e0_2<Any> = c0_2,
	val _or: e0_2<Any> = c0_2,
	val createdAt: e0_2<Any> = c0_2,
	val id: e0_2<Any> = c0_2,
	val meshUrl: e0_2<Any> = c0_2,
	val model_asset_texture_generations: e0_2<Any> = c0_2,
	val model_asset_texture_generations_aggregate: e0_2<Any> = c0_2,
	val name: e0_2<Any> = c0_2,
	val team: e0_2<Any> = c0_2,
	val teamId: e0_2<Any> = c0_2,
	val thumbnailUrl: e0_2<Any> = c0_2,
	val updatedAt: e0_2<Any> = c0_2,
	val user: e0_2<Any> = c0_2,
	val userId: e0_2<Any> = c0_2
)
