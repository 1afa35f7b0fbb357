/*
 * Fills two single-entry lists once, on first access to the object, setting the private list
 * before __root.
 */
package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.type.Init_images
import ai.leonardo.core.data.graphql.type.Mutation_root
import ai.leonardo.core.data.graphql.type.Uuid
import app.interop.b_2
import com.apollographql.apollo.api.CompiledSelection as h_2
import com.apollographql.apollo.api.CompiledField as i_2

object Android_DeleteInitImageMutationSelections {
  private val __delete_init_images_by_pk: List<h_2>

  val __root: List<h_2>

  init {
    b_2.b(Uuid.type)
    // Single entry: the i_2() built after the Uuid b_2.b call.
    __delete_init_images_by_pk = listOf(i_2())
    Init_images.type
    Mutation_root.__delete_init_images_by_pk_id
    listOf(xn.b_2(5))
    __root = listOf(i_2())
  }
}
