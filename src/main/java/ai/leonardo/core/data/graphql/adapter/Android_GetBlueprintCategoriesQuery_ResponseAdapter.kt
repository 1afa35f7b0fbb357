/*
 * Turns the JSON response of the blueprint-categories query into its typed Data tree and writes
 * that tree back to JSON. Four nested adapters mirror the response shape: Data holds
 * blueprintCategories, which holds a count and a list of edges, and each edge holds one node with
 * a name, a handle and an optional description. Each fromJson reads fields by index against its
 * RESPONSE_NAMES list, hands nested objects to the adapter one level down, and then rejects any
 * required field that never arrived. Each toJson writes the same fields in a fixed order, so the
 * enclosing object must already be open on the writer.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_GetBlueprintCategoriesQuery
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName", "RemoveRedundantQualifierName")
object Android_GetBlueprintCategoriesQuery_ResponseAdapter {
  object Data : Adapter<Android_GetBlueprintCategoriesQuery.Data> {
    /**
     * Order matters here: selectName returns a position in this list, so the when branches below
     * (0 for blueprintCategories) must stay in step with it.
     */
    val RESPONSE_NAMES: List<String> = listOf("blueprintCategories")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Android_GetBlueprintCategoriesQuery.Data {
      var blueprintCategories: Android_GetBlueprintCategoriesQuery.BlueprintCategories? = null
      // The loop runs until selectName yields an index that no branch handles; a key seen twice is
      // simply overwritten by its later value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> blueprintCategories = Adapters.obj(BlueprintCategories).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Android_GetBlueprintCategoriesQuery.Data(
        blueprintCategories = if (blueprintCategories == null) {
              // missingField throws, so a response lacking blueprintCategories fails the whole
              // parse instead of producing a Data with a hole in it.
              missingField(reader, "blueprintCategories")
        } else {
            blueprintCategories
        },
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Android_GetBlueprintCategoriesQuery.Data) {
      writer.name("blueprintCategories")
      Adapters.obj(BlueprintCategories).toJson(writer, customScalarAdapters, value.blueprintCategories)
    }
  }

  object BlueprintCategories : Adapter<Android_GetBlueprintCategoriesQuery.BlueprintCategories> {
    val RESPONSE_NAMES: List<String> = listOf("totalCount", "edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Android_GetBlueprintCategoriesQuery.BlueprintCategories {
      var totalCount: Int? = null
      var edges: List<Android_GetBlueprintCategoriesQuery.Edge>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> totalCount = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          // An empty JSON array yields an empty list, which passes the null check below; only a
          // missing edges key reaches missingField.
          1 -> edges = Adapters.list(Adapters.obj(Edge)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Android_GetBlueprintCategoriesQuery.BlueprintCategories(
        totalCount = if (totalCount == null) {
              missingField(reader, "totalCount")
        } else {
            totalCount
        },
        edges = if (edges == null) {
              missingField(reader, "edges")
        } else {
            edges
        }
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Android_GetBlueprintCategoriesQuery.BlueprintCategories) {
      // Only names and values are written here, with totalCount first and edges second, whatever
      // order they were read in.
      writer.name("totalCount")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
      writer.name("edges")
      Adapters.list(Adapters.obj(Edge)).toJson(writer, customScalarAdapters, value.edges)
    }
  }

  object Edge : Adapter<Android_GetBlueprintCategoriesQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Android_GetBlueprintCategoriesQuery.Edge {
      var node: Android_GetBlueprintCategoriesQuery.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> node = Adapters.obj(Node).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Android_GetBlueprintCategoriesQuery.Edge(
        node = if (node == null) {
              missingField(reader, "node")
        } else {
            node
        }
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Android_GetBlueprintCategoriesQuery.Edge) {
      writer.name("node")
      Adapters.obj(Node).toJson(writer, customScalarAdapters, value.node)
    }
  }

  object Node : Adapter<Android_GetBlueprintCategoriesQuery.Node> {
    /**
     * Example: for {"handle":"h","name":"n"}, selectName returns 1, then 0, then leaves the loop,
     * so JSON key order does not matter and description stays null.
     */
    val RESPONSE_NAMES: List<String> = listOf("name", "handle", "description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Android_GetBlueprintCategoriesQuery.Node {
      var name: String? = null
      var handle: String? = null
      var description: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> handle = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          // description is nullable and is never checked below, so a response without it still
          // yields a Node with description set to null.
          2 -> description = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Android_GetBlueprintCategoriesQuery.Node(
        name = if (name == null) {
              missingField(reader, "name")
        } else {
            name
        },
        handle = if (handle == null) {
              missingField(reader, "handle")
        } else {
            handle
        },
        description = description
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Android_GetBlueprintCategoriesQuery.Node) {
      writer.name("name")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("handle")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.handle)
      writer.name("description")
      // The description key is always written, whether or not its value is null, so every node has
      // the same three keys.
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }
}
