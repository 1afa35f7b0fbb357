/*
 * Defines an Apollo GraphQL query with no variables that fetches every blueprint category. The
 * response holds a total count and the name, handle and description of each category. adapter()
 * parses the response into Data, BlueprintCategories, Edge and Node, and rootField supplies the
 * compiled selections for the root Query type. Since the query has no arguments, all instances are
 * interchangeable, and equals and hashCode reflect that.
 */
package ai.leonardo.core.data.graphql

import ai.leonardo.core.data.graphql.adapter.Android_GetBlueprintCategoriesQuery_ResponseAdapter
import ai.leonardo.core.data.graphql.selections.Android_GetBlueprintCategoriesQuerySelections
import ai.leonardo.core.data.graphql.type.Query_root
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query.Data as TypedNode
import com.apollographql.apollo.api.json.JsonWriter

/**
 * This is a plain class, because it has no constructor properties for a data class to compare.
 * Equality is defined explicitly below.
 */
class Android_GetBlueprintCategoriesQuery : Query<Android_GetBlueprintCategoriesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = Adapters.obj(Android_GetBlueprintCategoriesQuery_ResponseAdapter.Data, false)

  /**
   * Reads the root type and its selections; the returned field is built from them.
   */
  override fun rootField(): CompiledField {
    val type = Query_root.type
    val selections = Android_GetBlueprintCategoriesQuerySelections.__root
    return CompiledField.Builder("data", type).selections(selections).build()
  }

  /**
   * The operation declares no variables, so the writer is left untouched.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean,
  ) {
  }

  /**
   * Only the runtime class is compared, so any two instances are equal, which matches a query that
   * takes no arguments.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == Android_GetBlueprintCategoriesQuery::class

  /**
   * The hash is taken from the class, so equal instances always share a hash code.
   */
  override fun hashCode(): Int = Android_GetBlueprintCategoriesQuery::class.hashCode()

  companion object {
    const val OPERATION_ID: String = "c517036fc38413b70434129ec6ff01d9c5e31d973b3a92f74f8d5fc87a1aaf85"

    // The getter rebuilds the string on each access. No dollar escapes are needed because the
    // query takes no variables.
    val OPERATION_DOCUMENT: String
      get() = "query android_GetBlueprintCategories { blueprintCategories { totalCount edges { node { name handle description } } } }"

    const val OPERATION_NAME: String = "android_GetBlueprintCategories"
  }

  data class Data(
    val blueprintCategories: BlueprintCategories,
  ) : TypedNode

  /**
   * totalCount is a separate value sent by the server and is not computed from edges.size.
   */
  data class BlueprintCategories(
    val totalCount: Int,
    val edges: List<Edge>,
  )

  data class Edge(
    val node: Node,
  )

  /**
   * name and handle are non-null, but callers must handle a missing description.
   */
  data class Node(
    val name: String,
    val handle: String,
    val description: String?,
  )
}
