package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.type.GraphQLFloat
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
 * The selections of Android_LatestTosQuery, as Apollo compiles its document for a normalized cache: rebuilt from
 * Android_LatestTosQuery.OPERATION_DOCUMENT (the field types as its response models read them).
 */
object Android_LatestTosQuerySelections {
  private val __type_Terms_of_service = ObjectType.Builder(name = "Terms_of_service").build()

  private val __terms_of_services: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "publishedAt",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "tosHash",
      type = GraphQLString.type.notNull()
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "terms_of_services",
      type = __type_Terms_of_service.notNull().list().notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("query_root.terms_of_services.limit").build()).value(CompiledVariable("limit")).build(),
      CompiledArgument.Builder(CompiledArgumentDefinition.Builder("query_root.terms_of_services.order_by").build()).value(listOf(mapOf("publishedAt" to "desc"))).build()
    )).selections(__terms_of_services).build()
  )
}
