package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.type.GraphQLString
import ai.leonardo.core.data.graphql.type.Mutation_root
import ai.leonardo.core.data.graphql.type.SDGenerationOutput

import em.b_2
import com.apollographql.apollo.api.CompiledField as j_2

import com.apollographql.apollo.api.CompiledSelection as d0_2
import h6.x_2


object Android_CreateSDGenerationJobMutationSelections {
  private val __sdGenerationJob: List<d0_2>

  val __root: List<d0_2>

  /**
   * __sdGenerationJob and __root have no initializers. Each must be assigned exactly once in this
   * block, or the object will not compile.
   */
  init {
    x_2.b(GraphQLString.type)
    __sdGenerationJob = listOf(j_2())
    SDGenerationOutput.type
    Mutation_root.__sdGenerationJob_arg1
    listOf(b_2(5))
    __root = listOf(j_2())
  }
}
