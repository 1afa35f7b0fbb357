/*
 * Assigns two one-entry lists once, on first access to the object, with the private list set
 * before __root.
 */
package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.type.Generations
import ai.leonardo.core.data.graphql.type.Mutation_root
import ai.leonardo.core.data.graphql.type.Uuid
import app.interop.b_2
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection

object Android_DeleteGenerationMutationSelections {
  private val __delete_generations_by_pk: List<CompiledSelection>

  val __root: List<CompiledSelection>

  init {
    b_2.b(Uuid.type)
    // Single entry: the CompiledField() value built after the b_2.b call on Uuid.
    __delete_generations_by_pk = listOf(CompiledField())
    Generations.type
    Mutation_root.__delete_generations_by_pk_id
    listOf(xn.b_2(5))
    __root = listOf(CompiledField())
  }
}
