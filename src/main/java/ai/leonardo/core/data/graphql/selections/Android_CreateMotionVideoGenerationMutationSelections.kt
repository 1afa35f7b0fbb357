package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.type.GraphQLString
import ai.leonardo.core.data.graphql.type.MotionVideoGenerationOutput
import ai.leonardo.core.data.graphql.type.Mutation_root
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import em.b_2
import v1.a_2

object Android_CreateMotionVideoGenerationMutationSelections {
  private val __motionVideoGenerationJob: List<CompiledSelection> = listOf(
    a_2.n(GraphQLString),
    a_2.o(GraphQLString, "type")
  )

  val __root: List<CompiledSelection>

  /**
   * These discarded expressions still run, in this order, on first access to the object. __root
   * has no initializer, so it must be assigned here.
   */
  init {
    MotionVideoGenerationOutput.type
    Mutation_root.__motionVideoGenerationJob_arg1
    listOf(b_2(5))
    __root = listOf(CompiledField())
  }
}
