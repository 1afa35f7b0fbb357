package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

public data class Generated_image_variation_nobgs_obj_rel_insert_input(
  public val data: Generated_image_variation_nobgs_insert_input,
  public val on_conflict: Optional<Generated_image_variation_nobgs_on_conflict?> = Absent,
) {
}
