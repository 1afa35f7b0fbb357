/*
 * Fills a one-entry private list and then __root once, in the object's init block, when the object
 * is first used; each val is assigned exactly once.
 */
package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.type.CheckUploadForGenerationsOutput
import ai.leonardo.core.data.graphql.type.GraphQLBoolean
import ai.leonardo.core.data.graphql.type.Mutation_root
import app.interop.b_2
import com.apollographql.apollo.api.CompiledSelection as h_2
import com.apollographql.apollo.api.CompiledField as i_2

object Android_CheckUploadForGenerationsMutationSelections {
  private val __checkUploadForGenerations: List<h_2>

  val __root: List<h_2>

  init {
    b_2.b(GraphQLBoolean.type)
    // Single entry: the i_2() result built after the b_2.b call on the GraphQLBoolean type.
    __checkUploadForGenerations = listOf(i_2())
    CheckUploadForGenerationsOutput.type
    Mutation_root.__checkUploadForGenerations_arg1
    listOf(xn.b_2(5))
    __root = listOf(i_2())
  }
}
