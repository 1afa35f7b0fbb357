/*
 * Fills the private single-entry list and then __root once, when the object is first used; both
 * vals must be assigned in init.
 */
package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.type.Generated_images
import ai.leonardo.core.data.graphql.type.Mutation_root
import ai.leonardo.core.data.graphql.type.Uuid
import app.interop.b_2
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection

object Android_DeleteImageMutationSelections {
  private val __delete_generated_images_by_pk: List<CompiledSelection>

  val __root: List<CompiledSelection>

  init {
    b_2.b(Uuid.type)
    // Single entry: the CompiledField() built after the Uuid b_2.b call.
    __delete_generated_images_by_pk = listOf(CompiledField())
    Generated_images.type
    Mutation_root.__delete_generated_images_by_pk_id
    listOf(xn.b_2(5))
    __root = listOf(CompiledField())
  }
}
