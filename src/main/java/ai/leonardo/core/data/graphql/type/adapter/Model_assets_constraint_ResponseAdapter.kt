package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Model_assets_constraint
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Model_assets_constraint_ResponseAdapter : Adapter<Model_assets_constraint> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Model_assets_constraint {
    // A null value throws NullPointerException here before it reaches safeValueOf.
    val `value` = reader.nextString()!!
    return Model_assets_constraint.safeValueOf(`value`)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Model_assets_constraint,
  ) {
    // rawValue is the same string form that fromJson reads back.
    writer.value(value.rawValue)
  }
}
