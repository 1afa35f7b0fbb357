/*
 * Maps the delete-generation mutation's response to and from
 * Android_DeleteGenerationMutation.Data. The top-level "delete_generations_by_pk" object is
 * nullable, so its adapter is wrapped in IntAdapter around DoubleAdapter. Reading a present object descends
 * into Delete_generations_by_pk, which requires a String "id". toJson mirrors this shape for the
 * nullable outer field and the required inner id.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_DeleteGenerationMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object Android_DeleteGenerationMutation_ResponseAdapter {
  object Data: Adapter<Android_DeleteGenerationMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("delete_generations_by_pk")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Android_DeleteGenerationMutation.Data {
      var _delete_generations_by_pk: Android_DeleteGenerationMutation.Delete_generations_by_pk? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike the delete-account and blueprint adapters, this branch wraps DoubleAdapter in IntAdapter,
          // matching the nullable field type declared in Data.
          0 -> _delete_generations_by_pk = Delete_generations_by_pk.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // There is no fallback here: if the key never appears, _delete_generations_by_pk stays null
      // and Data is built with null.
      return Android_DeleteGenerationMutation.Data(
        delete_generations_by_pk = _delete_generations_by_pk
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Android_DeleteGenerationMutation.Data) {
      writer.name("delete_generations_by_pk")
      Delete_generations_by_pk.obj(false).nullable().toJson(writer, customScalarAdapters, value.delete_generations_by_pk)
    }
  }

  object Delete_generations_by_pk: Adapter<Android_DeleteGenerationMutation.Delete_generations_by_pk> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Android_DeleteGenerationMutation.Delete_generations_by_pk {
      var _id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // "id" is case 0, the sole name in RESPONSE_NAMES, and is read through StringAdapter into a
          // String.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The nested object must carry an id, so a missing key goes to b_2.B rather than producing
      // null.
      return Android_DeleteGenerationMutation.Delete_generations_by_pk(
        id = _id ?: missingField(reader, "id")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Android_DeleteGenerationMutation.Delete_generations_by_pk) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
