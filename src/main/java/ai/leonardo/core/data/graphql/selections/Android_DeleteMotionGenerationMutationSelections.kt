/*
 * Builds the private one-entry list and then __root once, on first use of the object; the key type
 * here is Bigint1, not the Uuid seen in the other delete objects.
 */
package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.type.Bigint1
import ai.leonardo.core.data.graphql.type.Generated_image_variation_motion
import ai.leonardo.core.data.graphql.type.Mutation_root
import app.interop.b_2
import com.apollographql.apollo.api.CompiledSelection as h_2
import com.apollographql.apollo.api.CompiledField as i_2

object Android_DeleteMotionGenerationMutationSelections {
  private val __delete_generated_image_variation_motion_by_pk: List<h_2>

  val __root: List<h_2>

  init {
    b_2.b(Bigint1.type)
    // Single entry: the i_2() value built after b_2.b on Bigint1.
    __delete_generated_image_variation_motion_by_pk = listOf(i_2())
    Generated_image_variation_motion.type
    Mutation_root.__delete_generated_image_variation_motion_by_pk_id
    listOf(xn.b_2(5))
    __root = listOf(i_2())
  }
}
