package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generations_constraint
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Generations_constraint_ResponseAdapter : Adapter<Generations_constraint> {
   /**
    * The !! throws on a null string before safeValueOf sees it, so safeValueOf only ever gets a
    * non-null value.
    */
   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Generations_constraint =
      Generations_constraint.safeValueOf(reader.nextString()!!)

   override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Generations_constraint,
  ) {
      writer.value(value.rawValue)
   }
}
