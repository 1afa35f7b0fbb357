/*
 * Compiles the selection tree of the prompt-enhancement mutation. It has one required root field
 * that takes five variables and answers with a list of prompts plus three token counts. The
 * private selection list is declared first so that __root can nest it, since an object's
 * properties are set in textual order.
 */
package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.type.GraphQLInt
import ai.leonardo.core.data.graphql.type.GraphQLString
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * The selections of Android_EnhanceFlowStatePromptsMutation, as Apollo compiles its document for a normalized cache: rebuilt from
 * Android_EnhanceFlowStatePromptsMutation.OPERATION_DOCUMENT (the field types as its response models read them).
 */
object Android_EnhanceFlowStatePromptsMutationSelections {
  private val __type_LightningStreamPrompts = ObjectType.Builder(name = "LightningStreamPrompts").build()

  /**
   * enhancedPrompts is [String]!, so the list itself is always present but any entry in it may be
   * null. The three token counts have no notNull(), so a response may leave any of them null.
   */
  private val __lightningStreamPrompts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "enhancedPrompts",
      type = GraphQLString.type.list().notNull()
    ).build(),
    CompiledField.Builder(
      name = "paidTokens",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "rolloverTokens",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "subscriptionTokens",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Each argument binds the variable of the same name. Its definition is keyed by schema path,
   * which is mutation_root.lightningStreamPrompts plus the argument name; for example, teamId
   * becomes mutation_root.lightningStreamPrompts.teamId.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "lightningStreamPrompts",
      type = __type_LightningStreamPrompts.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("mutation_root.lightningStreamPrompts.numberOfPrompts").build()).value(CompiledVariable("numberOfPrompts")).build(),
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("mutation_root.lightningStreamPrompts.prompt").build()).value(CompiledVariable("prompt")).build(),
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("mutation_root.lightningStreamPrompts.skipEnhancement").build()).value(CompiledVariable("skipEnhancement")).build(),
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("mutation_root.lightningStreamPrompts.styleIds").build()).value(CompiledVariable("styleIds")).build(),
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("mutation_root.lightningStreamPrompts.teamId").build()).value(CompiledVariable("teamId")).build()
    )).selections(__lightningStreamPrompts).build()
  )
}
