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
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.missingField

object Android_GetElementsQuery_ResponseAdapter {

  object Data: a_2<Android_GetElementsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("loras")

    override fun fromJson(reader: f_2, customScalarAdapters: m_2):
        Android_GetElementsQuery.Data {
      var loras: List<Android_GetElementsQuery.Lora>? = null
      
      while (true) {
        // I0 is matched against RESPONSE_NAMES, so result 0 means "loras"; any other result ends
        // the loop, which leaves loras null if it never matched.
        when (reader.I0(RESPONSE_NAMES)) {
          0 -> loras =
              c_2.a(c_2.c(Lora, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // loras is required: if it was never read, mk.a_2.z gets the reader and the field name, a
      // NullPointerException follows, and no Data is built with a null list.
      if (loras == null) {
        missingField(reader, "loras")
        throw NullPointerException()
      }
      return Android_GetElementsQuery.Data(
          loras = loras
        )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: m_2,
      value: Android_GetElementsQuery.Data,
    ) {
      writer.d0("loras")
      c_2.a(c_2.c(Lora, true)).toJson(writer, customScalarAdapters, value.loras)
    }
  }

  object Lora: a_2<Android_GetElementsQuery.Lora> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: m_2):
        Android_GetElementsQuery.Lora {
      var __typename: String? = null
      
      while (true) {
        when (reader.I0(RESPONSE_NAMES)) {
          0 -> __typename = c_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object again
      reader.rewind()
      // This call runs before the __typename check, so a missing __typename is reported only after
      // the fragment adapter has read the object.
      val elementFragment: ElementFragment = ElementFragmentImpl_ResponseAdapter.ElementFragment.fromJson(reader, customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
        throw NullPointerException()
      }
      return Android_GetElementsQuery.Lora(
          __typename = __typename,
          elementFragment = elementFragment
        )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: m_2,
      value: Android_GetElementsQuery.Lora,
    ) {
      writer.d0("__typename")
      c_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // Unlike __typename, this call has no d0 name before it, so the fragment adapter writes at
      // the same point in the object.
      ElementFragmentImpl_ResponseAdapter.ElementFragment.toJson(writer, customScalarAdapters, value.elementFragment)
    }
  }
}
