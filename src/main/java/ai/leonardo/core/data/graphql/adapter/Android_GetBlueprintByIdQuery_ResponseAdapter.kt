/*
 * Converts the blueprint by id query response between JSON and its nested model types, going from
 * Data to Blueprint to Versions to a list of Edge, each holding one Node. Blueprint also carries a
 * BlueprintGenerationFragment, which is parsed from the same JSON object as Blueprint itself. Its
 * fromJson reads its own two keys first, rewinds the reader and then lets the fragment adapter
 * read the object again. Each other adapter loops over the reader, storing fields by the index
 * reader.F0 returns against RESPONSE_NAMES and stopping at any other value. Required fields that
 * are still null afterwards go to missingField.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_GetBlueprintByIdQuery
import ai.leonardo.core.data.graphql.fragment.BlueprintGenerationFragment
import ai.leonardo.core.data.graphql.fragment.BlueprintGenerationFragmentImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import com.apollographql.apollo.api.json.writeAny
import com.apollographql.apollo.api.missingField

object Android_GetBlueprintByIdQuery_ResponseAdapter {
  object Data : a_2<Android_GetBlueprintByIdQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("blueprint")

    override fun fromJson(reader: f_2, customScalarAdapters: m_2): Android_GetBlueprintByIdQuery.Data {
      var _blueprint: Android_GetBlueprintByIdQuery.Blueprint? = null
      while (true) {
        when (reader.F0(RESPONSE_NAMES)) {
          // Blueprint is the one adapter in this file that c_2.c wraps with true rather than
          // false, and toJson wraps it the same way.
          0 -> _blueprint = c_2.c(Blueprint, true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Android_GetBlueprintByIdQuery.Data(
        blueprint = _blueprint ?: missingField(reader, "blueprint")
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: m_2, value: Android_GetBlueprintByIdQuery.Data) {
      writer.d0("blueprint")
      c_2.c(Blueprint, true).toJson(writer, customScalarAdapters, value.blueprint)
    }
  }

  object Blueprint : a_2<Android_GetBlueprintByIdQuery.Blueprint> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "versions")

    override fun fromJson(reader: f_2, customScalarAdapters: m_2): Android_GetBlueprintByIdQuery.Blueprint {
      // The fragment starts null and is set only after the key loop, once the reader has been
      // rewound.
      var _blueprintGenerationFragment: BlueprintGenerationFragment? = null
      var __typename: String? = null
      var _versions: Android_GetBlueprintByIdQuery.Versions? = null
      while (true) {
        when (reader.F0(RESPONSE_NAMES)) {
          0 -> __typename = reader.nextString()!!
          1 -> _versions = c_2.c(Versions, false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment is read from the same object, so go back to its start first
      reader.rewind()
      // This runs after rewind, so the fragment adapter sees the keys of the blueprint object from
      // the start, including __typename and versions, which were already consumed above.
      _blueprintGenerationFragment = BlueprintGenerationFragmentImpl_ResponseAdapter.BlueprintGenerationFragment.fromJson(reader, customScalarAdapters)
      // __typename and versions must be present or missingField throws, while the fragment is
      // passed through as it was read.
      return Android_GetBlueprintByIdQuery.Blueprint(
        __typename = __typename ?: missingField(reader, "__typename"),
        versions = _versions ?: missingField(reader, "versions"),
        blueprintGenerationFragment = _blueprintGenerationFragment
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: m_2, value: Android_GetBlueprintByIdQuery.Blueprint) {
      writer.d0("__typename")
      c_2.a.toJson(writer, customScalarAdapters, value.__typename)

      writer.d0("versions")
      c_2.c(Versions, false).toJson(writer, customScalarAdapters, value.versions)

      // The fragment's fields are written into the same JSON object after __typename and versions,
      // with no key of their own.
      BlueprintGenerationFragmentImpl_ResponseAdapter.BlueprintGenerationFragment.toJson(writer, customScalarAdapters,
          value.blueprintGenerationFragment)
    }
  }

  object Versions : a_2<Android_GetBlueprintByIdQuery.Versions> {
    val RESPONSE_NAMES: List<String> = listOf("edges")

    override fun fromJson(reader: f_2, customScalarAdapters: m_2): Android_GetBlueprintByIdQuery.Versions {
      var _edges: List<Android_GetBlueprintByIdQuery.Edge>? = null
      while (true) {
        when (reader.F0(RESPONSE_NAMES)) {
          // Each element of edges goes through the Edge adapter, which gives the list of Edge
          // stored in _edges.
          0 -> _edges = c_2.a(c_2.c(Edge, false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Android_GetBlueprintByIdQuery.Versions(
        edges = _edges ?: missingField(reader, "edges")
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: m_2, value: Android_GetBlueprintByIdQuery.Versions) {
      writer.d0("edges")
      c_2.a(c_2.c(Edge, false)).r(writer, customScalarAdapters, value.edges)
    }
  }

  object Edge : a_2<Android_GetBlueprintByIdQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: f_2, customScalarAdapters: m_2): Android_GetBlueprintByIdQuery.Edge {
      var _node: Android_GetBlueprintByIdQuery.Node? = null
      while (true) {
        when (reader.F0(RESPONSE_NAMES)) {
          0 -> _node = c_2.c(Node, false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Android_GetBlueprintByIdQuery.Edge(
        node = _node ?: missingField(reader, "node")
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: m_2, value: Android_GetBlueprintByIdQuery.Edge) {
      writer.d0("node")
      c_2.c(Node, false).toJson(writer, customScalarAdapters, value.node)
    }
  }

  object Node : a_2<Android_GetBlueprintByIdQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("akUUID", "cost", "uiMetadata")

    override fun fromJson(reader: f_2, customScalarAdapters: m_2): Android_GetBlueprintByIdQuery.Node {
      var _akUUID: String? = null
      var _cost: Int? = null
      var _uiMetadata: Any? = null
      while (true) {
        when (reader.F0(RESPONSE_NAMES)) {
          0 -> _akUUID = reader.nextString()!!
          // cost is read through c_2.h into an Int? and is not checked after the loop, so an
          // absent cost leaves null in Node.
          1 -> _cost = c_2.h.fromJson(reader, customScalarAdapters)
          // uiMetadata is typed Any?, so whatever value c_2.e returns is kept, and only a null or
          // absent value leads to missingField.
          2 -> _uiMetadata = c_2.e.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Android_GetBlueprintByIdQuery.Node(
        akUUID = _akUUID ?: missingField(reader, "akUUID"),
        cost = _cost,
        uiMetadata = _uiMetadata ?: missingField(reader, "uiMetadata")
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: m_2, value: Android_GetBlueprintByIdQuery.Node) {
      writer.d0("akUUID")
      c_2.a.toJson(writer, customScalarAdapters, value.akUUID)

      writer.d0("cost")
      c_2.h.toJson(writer, customScalarAdapters, value.cost)

      writer.d0("uiMetadata")
      // Apollo's writeAny writes an arbitrary value such as a map, list or scalar, which fits the
      // untyped uiMetadata, while reading uses c_2.e instead.
      writer.writeAny(value.uiMetadata)
    }
  }
}
