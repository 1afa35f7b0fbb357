package ai.leonardo.core.data.graphql.type.adapter

import A0.c_2
import U6.l_2
import ai.leonardo.core.data.graphql.type.UpdateUsernameInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object UpdateUsernameInput_InputAdapter : Adapter<UpdateUsernameInput> {
 // Input objects are only ever written, never read back.
 override fun fromJson(reader: JsonReader, customScalarAdapters: l_2): UpdateUsernameInput {
    // Fails on every read, whatever the reader holds.
    throw c_2.f(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }

 override fun toJson(writer: JsonWriter, customScalarAdapters: l_2, `value`:
      UpdateUsernameInput) {
    // Name precedes value; the key must match the input field name.
    writer.name("username")
    U6.c_2.a.toJson(writer, customScalarAdapters, value.username)
  }
}
