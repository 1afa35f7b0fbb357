/*
 * Converts the api keys constraint type to and from its raw JSON string form, reading through
 * Api_keys_constraint.safeValueOf and writing rawValue.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Api_keys_constraint

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Api_keys_constraint_ResponseAdapter : Adapter<Api_keys_constraint> {
  public override
      fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Api_keys_constraint  {
    // A JSON null makes the !! throw NullPointerException before safeValueOf is reached.
    val cVALUE = reader.nextString()!!
    return Api_keys_constraint.safeValueOf(cVALUE)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Api_keys_constraint,
  ) {
    writer.value(value.rawValue)
  }
}
