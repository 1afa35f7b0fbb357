package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_arr_rel_insert_input
import app.json.JsonReader
import app.json.JsonWriter
import app.util.AdapterHelpers
import coroutine.Adapters
import coroutine.JsonAdapter
import coroutine.OptionalPresent
import coroutine.ResponseCache

public object Collection_arr_rel_insert_input_InputAdapter :
    JsonAdapter<Collection_arr_rel_insert_input> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: ResponseCache,
    `value`: Collection_arr_rel_insert_input,
  ) {
    // data is required and is always written first as a list, which may be empty. Each element
    // goes through the insert-input adapter.
    writer.name("data")
    Adapters.list(Adapters.adapterOf(Collection_insert_input_InputAdapter,
        false)).toJson(writer, customScalarAdapters, value.data)
    // on_conflict is left out when absent, and a present null sends explicit null.
    if (value.on_conflict is OptionalPresent) {
      writer.name("on_conflict")
      Adapters.optional(Adapters.nullable(Adapters.adapterOf(Collection_on_conflict_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.on_conflict)
    }
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: ResponseCache):
      Collection_arr_rel_insert_input = throw AdapterHelpers.inputOnlyError(reader, "reader",
      customScalarAdapters, "customScalarAdapters", "Input type used in output position")}
