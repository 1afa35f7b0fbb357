package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Only constraint lacks a default, so every instance must name one.
 */
data class Follows_on_conflict(val constraint: Follows_constraint, val update_columns: e0_2<List<Follows_update_column>?> = c0_2.b, val where: e0_2<Follows_bool_exp?> = c0_2.b)
