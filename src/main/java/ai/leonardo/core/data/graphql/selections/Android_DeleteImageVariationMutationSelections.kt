/*
 * Assigns the private one-entry list and then the one-entry __root exactly once, when the object
 * is first accessed, following statement order in init.
 */
package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.type.Generated_image_variation_generic
import ai.leonardo.core.data.graphql.type.Mutation_root
import ai.leonardo.core.data.graphql.type.Uuid
import app.interop.b_2
import com.apollographql.apollo.api.CompiledSelection as h_2
import com.apollographql.apollo.api.CompiledField as i_2

object Android_DeleteImageVariationMutationSelections {
  private val __delete_generated_image_variation_generic_by_pk: List<h_2>

  val __root: List<h_2>

  init {
    b_2.b(Uuid.type)
    // Single entry: the i_2() value built after b_2.b on the Uuid type.
    __delete_generated_image_variation_generic_by_pk = listOf(i_2())
    Generated_image_variation_generic.type
    Mutation_root.__delete_generated_image_variation_generic_by_pk_id
    listOf(xn.b_2(5))
    __root = listOf(i_2())
  }
}
