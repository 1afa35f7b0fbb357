package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Fields left unset keep the shared default c0_2.b.
 */
data class Prompt_moderation_avg_order_by(
  val id: e0_2<*> = c0_2.b,
)
