/*
 * Pairs a required conflict constraint with update_columns and where, both sharing one default.
 */
package ai.leonardo.core.data.graphql.type

import xn.c0_2
import xn.e0_2

data class Dataset_images_on_conflict(
  val constraint: Dataset_images_constraint,
  val update_columns: e0_2<*> = c0_2.b,
  val `where`: e0_2<*> = c0_2.b
)
