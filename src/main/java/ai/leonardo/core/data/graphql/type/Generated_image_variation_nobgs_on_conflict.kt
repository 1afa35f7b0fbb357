package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

public data class Generated_image_variation_nobgs_on_conflict(
  public val constraint: Generated_image_variation_nobgs_constraint,
  public val update_columns: Optional<List<Generated_image_variation_nobgs_update_column>> = Absent,
  public val where: Optional<Generated_image_variation_nobgs_bool_exp?> = Absent,
) {
}
