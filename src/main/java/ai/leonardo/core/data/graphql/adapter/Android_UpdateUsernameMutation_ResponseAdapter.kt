/*
 * Reads and writes the JSON data of the update-username mutation: Data handles the top-level
 * updateUsername object and delegates to UpdateUsername, which handles its id. Each fromJson loops
 * on selectName against its RESPONSE_NAMES list and stores the field whose index comes back. It
 * leaves the loop on any other result and then builds the model from whatever was read.
 */
package ai.leonardo.core.data.graphql.adapter

import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

import ai.leonardo.core.data.graphql.Android_UpdateUsernameMutation

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RedundantVisibilityModifier")
public object Android_UpdateUsernameMutation_ResponseAdapter {
  public object Data : Adapter<Android_UpdateUsernameMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "updateUsername",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters,
        ): Android_UpdateUsernameMutation.Data {
      var _updateUsername: Android_UpdateUsernameMutation.UpdateUsername? = null
      while (true) {
        // selectName returns the index of the current key within RESPONSE_NAMES, so
        // "updateUsername" gives 0; any other result ends the loop, and a missing key leaves the
        // field null.
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nullable wrapper turns a JSON null into a null updateUsername instead of handing
          // it to the object adapter.
          0 -> _updateUsername =
              Adapters.nullable(Adapters.obj(UpdateUsername, false)).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return Android_UpdateUsernameMutation.Data(
        updateUsername = _updateUsername
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Android_UpdateUsernameMutation.Data,
    ) {
      writer.name("updateUsername")
      // When updateUsername is null, the nullable wrapper writes a JSON null under the key.
      Adapters.nullable(Adapters.obj(UpdateUsername, false)).toJson(writer, customScalarAdapters,
          value.updateUsername)
    }
  }

  public object UpdateUsername : Adapter<Android_UpdateUsernameMutation.UpdateUsername> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters,
        ): Android_UpdateUsernameMutation.UpdateUsername {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Android_UpdateUsernameMutation.UpdateUsername(
        id = _id!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Android_UpdateUsernameMutation.UpdateUsername,
    ) {
      // Writes the same key that fromJson reads, so written output parses back to an equal model.
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
