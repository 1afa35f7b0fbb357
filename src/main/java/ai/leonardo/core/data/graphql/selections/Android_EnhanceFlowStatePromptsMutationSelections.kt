package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.type.GraphQLInt
import ai.leonardo.core.data.graphql.type.GraphQLString
import ai.leonardo.core.data.graphql.type.LightningStreamPromptsOutput
import ai.leonardo.core.data.graphql.type.Mutation_root
import com.apollographql.apollo.api.CompiledField as Field
import compiled.ScalarAdapter
import app.util2.CommonUtils2
import selection.TypeModifiers

object Android_EnhanceFlowStatePromptsMutationSelections {
  // Each entry resolves its schema type and argument definitions before the compiled field is created.
  private val __lightningStreamPrompts: List<CommonUtils2> = listOf(
    run { TypeModifiers.notNull(TypeModifiers.list(GraphQLString.type)); Field() },
    run { GraphQLInt.type; Field() },
    run { GraphQLInt.type; Field() },
    run { GraphQLInt.type; Field() },
  )

  val __root: List<CommonUtils2> = listOf(
    run {
      TypeModifiers.notNull(LightningStreamPromptsOutput.type)
      // Five arguments are passed, in alphabetical order: numberOfPrompts, prompt,
      // skipEnhancement, styleIds and teamId.
      listOf(
        run { Mutation_root.__lightningStreamPrompts_numberOfPrompts; ScalarAdapter(5) },
        run { Mutation_root.__lightningStreamPrompts_prompt; ScalarAdapter(5) },
        run { Mutation_root.__lightningStreamPrompts_skipEnhancement; ScalarAdapter(5) },
        run { Mutation_root.__lightningStreamPrompts_styleIds; ScalarAdapter(5) },
        run { Mutation_root.__lightningStreamPrompts_teamId; ScalarAdapter(5) },
      )
      Field()
    }
  )
}
