/*
 * Serializes an UpdateUsernameInput for Apollo by writing its single username field through
 * Apollo's string adapter. Decoding is unsupported and always throws.
 */
package ai.leonardo.core.data.graphql.type.adapter


import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as l_2

import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

import ai.leonardo.core.data.graphql.type.UpdateUsernameInput
import ai.leonardo.core.data.graphql.adapter.h0

object UpdateUsernameInput_InputAdapter : a_2<UpdateUsernameInput> {
 // Input objects are only ever written, never read back.
 override fun fromJson(reader: f_2, customScalarAdapters: l_2): UpdateUsernameInput {
    // Any decode attempt fails immediately, so this adapter cannot be used to read a response.
    throw IllegalStateException("Input type used in output position")
  }

 override fun toJson(writer: g_2, customScalarAdapters: l_2, `value`:
      UpdateUsernameInput) {
    writer.h0("username")
    // Emits the username through Apollo's built-in String adapter, so it is sent as a JSON string
    // with no checks or trimming here.
    com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.username)
  }
}
