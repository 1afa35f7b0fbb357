/*
 * Wraps one insert_input for a nested object-relationship insert. The data field is required, and
 * on_conflict stays Absent unless a conflict rule is given.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

public data class Generated_image_variation_nobgs_obj_rel_insert_input(
  public val data: Generated_image_variation_nobgs_insert_input,
  public val on_conflict: e0_2<Generated_image_variation_nobgs_on_conflict?> = c0_2,
) {
}
