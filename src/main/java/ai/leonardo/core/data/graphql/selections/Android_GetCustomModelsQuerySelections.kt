package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.type.GraphQLBoolean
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
 * The selections of Android_GetCustomModelsQuery, as Apollo compiles its document for a normalized cache: rebuilt from
 * Android_GetCustomModelsQuery.OPERATION_DOCUMENT (the field types as its response models read them).
 */
object Android_GetCustomModelsQuerySelections {
  private val __type_Custom_model = ObjectType.Builder(name = "Custom_model").build()

  private val __type_Generated_image = ObjectType.Builder(name = "Generated_image").build()

  private val __custom_models_generated_image: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __custom_models: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "instancePrompt",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "modelHeight",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "modelWidth",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "sdVersion",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "public",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "motion",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "generated_image",
      type = __type_Generated_image
    ).selections(__custom_models_generated_image).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "custom_models",
      type = __type_Custom_model.notNull().list().notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("query_root.custom_models.where").build()).value(CompiledVariable("where")).build()
    )).selections(__custom_models).build()
  )
}
