/*
 * Pairs the required conflicting constraint with optional update_columns and a where filter. Both
 * optional fields default to Absent and are omitted from the input unless set.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

public data class Generated_image_variation_nobgs_on_conflict(
  public val constraint: Generated_image_variation_nobgs_constraint,
  public val update_columns: e0_2<List<Generated_image_variation_nobgs_update_column>> = c0_2,
  public val where: e0_2<Generated_image_variation_nobgs_bool_exp?> = c0_2,
) {
}
