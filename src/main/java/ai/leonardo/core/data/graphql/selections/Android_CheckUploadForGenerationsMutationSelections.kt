/*
 * Fills a one-entry private list and then __root once, in the object's init block, when the object
 * is first used; each val is assigned exactly once.
 */
package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.type.CheckUploadForGenerationsOutput
import ai.leonardo.core.data.graphql.type.GraphQLBoolean
import ai.leonardo.core.data.graphql.type.Mutation_root
import app.interop.b_2
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection

object Android_CheckUploadForGenerationsMutationSelections {
  private val __checkUploadForGenerations: List<CompiledSelection>

  val __root: List<CompiledSelection>

  init {
    b_2.b(GraphQLBoolean.type)
    // Single entry: the CompiledField() result built after the b_2.b call on the GraphQLBoolean type.
    __checkUploadForGenerations = listOf(CompiledField())
    CheckUploadForGenerationsOutput.type
    Mutation_root.__checkUploadForGenerations_arg1
    listOf(xn.b_2(5))
    __root = listOf(CompiledField())
  }
}
