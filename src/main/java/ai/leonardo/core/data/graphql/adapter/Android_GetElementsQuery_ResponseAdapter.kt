/*
 * Converts the Android_GetElementsQuery response between JSON and model objects. Data reads the
 * required "loras" array and hands each element to Lora. Lora reads __typename, calls b0 on the
 * reader, and then passes that same reader to the ElementFragment adapter, so one JSON object
 * yields both the type name and the fragment. Writing mirrors this path, with the fragment adapter
 * writing right after __typename.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_GetElementsQuery
import ai.leonardo.core.data.graphql.fragment.ElementFragment
import ai.leonardo.core.data.graphql.fragment.ElementFragmentImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj

object Android_GetElementsQuery_ResponseAdapter {

  object Data: Adapter<Android_GetElementsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("loras")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Android_GetElementsQuery.Data {
      var loras: List<Android_GetElementsQuery.Lora>? = null
      
      while (true) {
        // I0 is matched against RESPONSE_NAMES, so result 0 means "loras"; any other result ends
        // the loop, which leaves loras null if it never matched.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> loras =
              Lora.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // loras is required: if it was never read, mk.a_2.z gets the reader and the field name, a
      // NullPointerException follows, and no Data is built with a null list.
      if (loras == null) {
        mk.a_2.z(reader, "loras")
        throw NullPointerException()
      }
      return Android_GetElementsQuery.Data(
          loras = loras
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Android_GetElementsQuery.Data,
    ) {
      writer.name("loras")
      Lora.obj(true).list().toJson(writer, customScalarAdapters, value.loras)
    }
  }

  object Lora: Adapter<Android_GetElementsQuery.Lora> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Android_GetElementsQuery.Lora {
      var __typename: String? = null
      
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object again
      reader.rewind()
      // This call runs before the __typename check, so a missing __typename is reported only after
      // the fragment adapter has read the object.
      val elementFragment: ElementFragment = ElementFragmentImpl_ResponseAdapter.ElementFragment.fromJson(reader, customScalarAdapters)
      if (__typename == null) {
        mk.a_2.z(reader, "__typename")
        throw NullPointerException()
      }
      return Android_GetElementsQuery.Lora(
          __typename = __typename,
          elementFragment = elementFragment
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Android_GetElementsQuery.Lora,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Unlike __typename, this call has no d0 name before it, so the fragment adapter writes at
      // the same point in the object.
      ElementFragmentImpl_ResponseAdapter.ElementFragment.toJson(writer, customScalarAdapters, value.elementFragment)
    }
  }
}
