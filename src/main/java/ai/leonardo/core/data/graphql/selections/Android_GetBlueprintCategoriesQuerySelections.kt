/*
 * Describes the blueprintCategories query's result as a nested tree for the cache. The root object
 * holds totalCount and a list of edges, and each edge holds one node with name, handle and
 * description. Each private list is the child selection set of the field one level up. Each is
 * declared before the list that uses it, because object properties initialize in textual order.
 */
package ai.leonardo.core.data.graphql.selections

import ai.leonardo.core.data.graphql.type.GraphQLInt
import ai.leonardo.core.data.graphql.type.GraphQLString
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * The selections of Android_GetBlueprintCategoriesQuery, as Apollo compiles its document for a normalized cache: rebuilt from
 * Android_GetBlueprintCategoriesQuery.OPERATION_DOCUMENT (the field types as its response models read them).
 */
object Android_GetBlueprintCategoriesQuerySelections {
  private val __type_BlueprintCategories = ObjectType.Builder(name = "BlueprintCategories").build()

  private val __type_Edge = ObjectType.Builder(name = "Edge").build()

  private val __type_Node = ObjectType.Builder(name = "Node").build()

  /**
   * Innermost level, where description is the only nullable field, so a node without one still
   * satisfies the selection.
   */
  private val __blueprintCategories_edges_node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "handle",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build()
  )

  private val __blueprintCategories_edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = __type_Node.notNull()
    ).selections(__blueprintCategories_edges_node).build()
  )

  /**
   * edges is a non-null list whose items are nullable, because list() wraps the plain Edge type
   * before notNull() is applied.
   */
  private val __blueprintCategories: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "totalCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "edges",
      type = __type_Edge.list().notNull()
    ).selections(__blueprintCategories_edges).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "blueprintCategories",
      type = __type_BlueprintCategories.notNull()
    ).selections(__blueprintCategories).build()
  )
}
