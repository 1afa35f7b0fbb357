package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.type.GraphQLString
import ai.leonardo.core.data.graphql.type.MotionVideoGenerationOutput
import ai.leonardo.core.data.graphql.type.Mutation_root

import em.b_2
import com.apollographql.apollo.api.CompiledField as j_2

import com.apollographql.apollo.api.CompiledSelection as d0_2


import v1.a_2

object Android_CreateMotionVideoGenerationMutationSelections {
  private val __motionVideoGenerationJob: List<d0_2> = listOf(
    a_2.n(GraphQLString),
    a_2.o(GraphQLString, "type")
  )

  val __root: List<d0_2>

  /**
   * These discarded expressions still run, in this order, on first access to the object. __root
   * has no initializer, so it must be assigned here.
   */
  init {
    MotionVideoGenerationOutput.type
    Mutation_root.__motionVideoGenerationJob_arg1
    listOf(b_2(5))
    __root = listOf(j_2())
  }
}
