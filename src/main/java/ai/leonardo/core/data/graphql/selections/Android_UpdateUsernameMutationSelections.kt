package ai.leonardo.core.data.graphql.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledVariable

import ai.leonardo.core.data.graphql.type.GraphQLString
import ai.leonardo.core.data.graphql.type.UpdateUsernameOutput

import com.apollographql.apollo.api.CompiledSelection

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RedundantVisibilityModifier")
public object Android_UpdateUsernameMutationSelections {
  /**
   * The single String id selected here is the one the response adapter reads as non-null.
   */
  private val __updateUsername: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Mirrors the document: updateUsername binds arg1 to the variable name and selects only id.
   * Changing one side without the other breaks the match.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateUsername",
      type = UpdateUsernameOutput.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "arg1",
        value = CompiledVariable("name")
      )
      .build()
    ))
    .selections(__updateUsername)
    .build()
  )
}
