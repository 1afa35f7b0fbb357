/*
 * Declares the single field the SD generation mutation selects, sdGenerationJob, which takes one
 * variable argument and returns only a non-null generationId.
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
 * The selections of Android_CreateSDGenerationJobMutation, as Apollo compiles its document for a normalized cache: rebuilt from
 * Android_CreateSDGenerationJobMutation.OPERATION_DOCUMENT (the field types as its response models read them).
 */
object Android_CreateSDGenerationJobMutationSelections {
  /**
   * A name-only object type, used as the nullable type of the root field.
   */
  private val __type_SdGenerationJob = ObjectType.Builder(name = "SdGenerationJob").build()

  private val __sdGenerationJob: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "generationId",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * arg1 appears twice: once as the argument name inside the definition key
   * mutation_root.sdGenerationJob.arg1, and once as the variable the value is read from. The two
   * strings are separate, so a rename must change both.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "sdGenerationJob",
      type = __type_SdGenerationJob
    ).arguments(listOf(
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("mutation_root.sdGenerationJob.arg1").build()).value(CompiledVariable("arg1")).build()
    )).selections(__sdGenerationJob).build()
  )
}
