package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.type.BlueprintExecution
import ai.leonardo.core.data.graphql.type.GraphQLID
import ai.leonardo.core.data.graphql.type.Mutation_root
import com.apollographql.apollo.api.CompiledField as Field
import compiled.ScalarAdapter
import app.util2.CommonUtils2
import selection.TypeModifiers

object Android_ExecuteBlueprintMutationSelections {
  // Each entry resolves its schema type and argument definitions before the compiled field is created.
  private val __executeBlueprint: List<CommonUtils2> = listOf(
    run { TypeModifiers.notNull(GraphQLID.type); Field() }
  )

  val __root: List<CommonUtils2> = listOf(
    run {
      // The result is a non-null BlueprintExecution built from two arguments, blueprintVersionId
      // and input. The selection reads back a non-null ID.
      TypeModifiers.notNull(BlueprintExecution.type)
      listOf(
        run { Mutation_root.__executeBlueprint_blueprintVersionId; ScalarAdapter(5) },
        run { Mutation_root.__executeBlueprint_input; ScalarAdapter(5) },
      )
      Field()
    }
  )
}
