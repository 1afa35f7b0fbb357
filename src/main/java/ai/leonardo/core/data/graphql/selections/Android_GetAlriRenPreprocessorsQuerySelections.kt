/*
 * Describes the alriren_definition query selection: a non-null list of definitions, each with
 * seventeen fields. One of those fields is a nested non-null list of preprocessors. Selections are
 * declared innermost first because Kotlin runs object property initializers in order, and each
 * list uses the one above it.
 */
package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.type.Alriren_definition
import ai.leonardo.core.data.graphql.type.GraphQLFloat
import ai.leonardo.core.data.graphql.type.GraphQLInt
import ai.leonardo.core.data.graphql.type.GraphQLString
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CustomScalarType
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * The selections of Android_GetAlriRenPreprocessorsQuery, as Apollo compiles its document for a normalized cache: rebuilt from
 * Android_GetAlriRenPreprocessorsQuery.OPERATION_DOCUMENT (the field types as its response models read them).
 */
object Android_GetAlriRenPreprocessorsQuerySelections {
  /**
   * A local custom scalar for the schema's Any, mapped to kotlin.Any. Only stepRange uses it, so
   * that field has no Kotlin type more specific than Any.
   */
  private val __type_Any = CustomScalarType("Any", "kotlin.Any")

  /**
   * A name-only object type for the preprocessors items. The definitions themselves use the
   * imported Alriren_definition.type instead.
   */
  private val __type_Preprocessor = ObjectType.Builder(name = "Preprocessor").build()

  /**
   * Of the four preprocessor fields, id (an Int) and preprocessorBaseModel are non-null, while
   * preprocessorName and availableToPlan may be null.
   */
  private val __alriren_definition_preprocessors: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "preprocessorName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "availableToPlan",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "preprocessorBaseModel",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Only akUUID, baseModel and alrirenType are non-null. The three weights are Floats and
   * tokenCost is an Int, all nullable. strengthOptions is a nullable list of nullable strings.
   * preprocessors reads inside out as non-null items in a non-null list, [Preprocessor!]!, and it
   * is the only field with a nested selection.
   */
  private val __alriren_definition: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "akUUID",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "baseModel",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "displayDescription",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "displayName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "weightMin",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "weightMax",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "weightDefault",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "stepRange",
      type = __type_Any
    ).build(),
    CompiledField.Builder(
      name = "tokenCost",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "thumbnailURL",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "thumbnailResultURL",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "landscapeThumbnailURL",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "landscapeThumbnailResultURL",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "alrirenType",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "strengthOptions",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "defaultStrengthOption",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "preprocessors",
      type = __type_Preprocessor.notNull().list().notNull()
    ).selections(__alriren_definition_preprocessors).build()
  )

  /**
   * The root list is typed [Alriren_definition!]!. It takes three arguments, offset, limit and
   * where, each read from the operation variable of the same name. Unlike the styles selection, it
   * has no order_by argument.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "alriren_definition",
      type = Alriren_definition.type.notNull().list().notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("query_root.alriren_definition.offset").build()).value(CompiledVariable("offset")).build(),
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("query_root.alriren_definition.limit").build()).value(CompiledVariable("limit")).build(),
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("query_root.alriren_definition.where").build()).value(CompiledVariable("where")).build()
    )).selections(__alriren_definition).build()
  )
}
