/*
 * Builds a fixed, read-only list of selection entries in __root the first time the singleton is
 * touched, filling the private __acceptTOS list first because the init block runs top to bottom.
 */
package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.type.AcceptTOSOutput
import ai.leonardo.core.data.graphql.type.GraphQLString
import ai.leonardo.core.data.graphql.type.Mutation_root
import fields.FieldBuilders
import com.apollographql.apollo.api.CompiledSelection as h_2
import xn.b_2
import com.apollographql.apollo.api.CompiledField as i_2

object Android_AcceptTosMutationSelections {
  private val __acceptTOS: List<h_2>

  val __root: List<h_2>

  init {
    // Three entries in this order, each made by FieldBuilders.stringField from the GraphQLString
    // companion.
    __acceptTOS = listOf(
      FieldBuilders.stringField(GraphQLString.Companion),
      FieldBuilders.stringField(GraphQLString.Companion),
      FieldBuilders.stringField(GraphQLString.Companion),
    )
    AcceptTOSOutput.type
    Mutation_root.__acceptTOS_hash
    listOf(b_2(5))
    __root = listOf(i_2())
  }
}
