package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_GetBlueprintByIdQuery
import ai.leonardo.core.data.graphql.fragment.BlueprintGenerationFragment
import ai.leonardo.core.data.graphql.fragment.BlueprintGenerationFragmentImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.launchdarkly.sdk.android.a1_2

object Android_GetBlueprintByIdQuery_ResponseAdapter {
  object Data : Adapter<Android_GetBlueprintByIdQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("blueprint")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Android_GetBlueprintByIdQuery.Data {
      var _blueprint: Android_GetBlueprintByIdQuery.Blueprint? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _blueprint = Blueprint.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Android_GetBlueprintByIdQuery.Data(
        blueprint = _blueprint ?: missingField(reader, "blueprint")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Android_GetBlueprintByIdQuery.Data) {
      writer.name("blueprint")
      Blueprint.obj(true).toJson(writer, customScalarAdapters, value.blueprint)
    }
  }

  /**
   * One JSON object feeds two results: the __typename and versions fields, and a
   * BlueprintGenerationFragment read in a second pass over the same object.
   */
  object Blueprint : Adapter<Android_GetBlueprintByIdQuery.Blueprint> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "versions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Android_GetBlueprintByIdQuery.Blueprint {
      var _blueprintGenerationFragment: BlueprintGenerationFragment? = null
      var __typename: String? = null
      var _versions: Android_GetBlueprintByIdQuery.Versions? = null
      // Both listed fields must be collected in this first pass. After the rewind below, the rest
      // of the object is consumed by the fragment adapter.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = reader.nextString()!!
          1 -> _versions = Versions.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment is read from the same object, so go back to its start first
      reader.rewind()
      // The fragment result is used as returned, with no b_2.B fallback, unlike __typename and
      // versions.
      _blueprintGenerationFragment = BlueprintGenerationFragmentImpl_ResponseAdapter.BlueprintGenerationFragment.fromJson(reader, customScalarAdapters)
      return Android_GetBlueprintByIdQuery.Blueprint(
        __typename = __typename ?: missingField(reader, "__typename"),
        versions = _versions ?: missingField(reader, "versions"),
        blueprintGenerationFragment = _blueprintGenerationFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Android_GetBlueprintByIdQuery.Blueprint) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("versions")
      Versions.obj(false).toJson(writer, customScalarAdapters, value.versions)

      // The fragment is written with no key of its own, so its fields sit in the same object as
      // __typename and versions, which is where fromJson reads them back from.
      BlueprintGenerationFragmentImpl_ResponseAdapter.BlueprintGenerationFragment.toJson(writer, customScalarAdapters,
          value.blueprintGenerationFragment)
    }
  }

  object Versions : Adapter<Android_GetBlueprintByIdQuery.Versions> {
    val RESPONSE_NAMES: List<String> = listOf("edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Android_GetBlueprintByIdQuery.Versions {
      var _edges: List<Android_GetBlueprintByIdQuery.Edge>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _edges = Edge.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Android_GetBlueprintByIdQuery.Versions(
        edges = _edges ?: missingField(reader, "edges")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Android_GetBlueprintByIdQuery.Versions) {
      writer.name("edges")
      Edge.obj(false).list().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  object Edge : Adapter<Android_GetBlueprintByIdQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Android_GetBlueprintByIdQuery.Edge {
      var _node: Android_GetBlueprintByIdQuery.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _node = Node.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Android_GetBlueprintByIdQuery.Edge(
        node = _node ?: missingField(reader, "node")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Android_GetBlueprintByIdQuery.Edge) {
      writer.name("node")
      Node.obj(false).toJson(writer, customScalarAdapters, value.node)
    }
  }

  object Node : Adapter<Android_GetBlueprintByIdQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("akUUID", "cost", "uiMetadata")

    /**
     * cost may stay null when absent. akUUID and uiMetadata fall back to b_2.B instead.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Android_GetBlueprintByIdQuery.Node {
      var _akUUID: String? = null
      var _cost: Int? = null
      var _uiMetadata: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _akUUID = reader.nextString()!!
          1 -> _cost = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _uiMetadata = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Android_GetBlueprintByIdQuery.Node(
        akUUID = _akUUID ?: missingField(reader, "akUUID"),
        cost = _cost,
        uiMetadata = _uiMetadata ?: missingField(reader, "uiMetadata")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Android_GetBlueprintByIdQuery.Node) {
      writer.name("akUUID")
      StringAdapter.toJson(writer, customScalarAdapters, value.akUUID)

      writer.name("cost")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.cost)

      writer.name("uiMetadata")
      // uiMetadata is written through a1_2.O, not through the AnyAdapter adapter that reads it, so
      // changing one side does not change the other.
      a1_2.O(writer, value.uiMetadata)
    }
  }
}
