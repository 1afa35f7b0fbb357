/*
 * Declares the one field the motion video mutation selects, motionVideoGenerationJob, together
 * with its single variable argument and its two subfields.
 */
package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.type.GraphQLString
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.notNull

/**
 * The selections of Android_CreateMotionVideoGenerationMutation, as Apollo compiles its document for a normalized cache: rebuilt from
 * Android_CreateMotionVideoGenerationMutation.OPERATION_DOCUMENT (the field types as its response models read them).
 */
object Android_CreateMotionVideoGenerationMutationSelections {
  /**
   * Built with only a name; no interfaces or keys are set on this object type.
   */
  private val __type_MotionVideoGenerationJob = ObjectType.Builder(name = "MotionVideoGenerationJob").build()

  /**
   * generationId is non-null and variationId is nullable, so a job in the response may lack a
   * variation id but never a generation id.
   */
  private val __motionVideoGenerationJob: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "generationId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "variationId",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The root field's own type is nullable, unlike its generationId subfield. Its single argument
   * gets its value from the operation variable arg1 rather than a literal. The argument's
   * definition key joins the root type, field name and argument name.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "motionVideoGenerationJob",
      type = __type_MotionVideoGenerationJob
    ).arguments(listOf(
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("mutation_root.motionVideoGenerationJob.arg1").build()).value(CompiledVariable("arg1")).build()
    )).selections(__motionVideoGenerationJob).build()
  )
}
