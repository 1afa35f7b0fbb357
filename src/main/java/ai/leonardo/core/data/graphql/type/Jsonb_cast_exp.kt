package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

data class Jsonb_cast_exp(
	val String: e0_2<Jsonb_comparison_exp> = c0_2.b
)
