/*
 * Converts the user fragment between the streaming JSON reader and writer and the UserFragment
 * data class, where id is required and username may be null. fromJson loops over the reader's
 * index into RESPONSE_NAMES and stops at any other index, while toJson writes id and then
 * username.
 */
package ai.leonardo.core.data.graphql.fragment

import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import ai.leonardo.core.data.graphql.adapter.I0
import ai.leonardo.core.data.graphql.adapter.d0
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object UserFragmentImpl_ResponseAdapter {
    public object UserFragment : a_2<ai.leonardo.core.data.graphql.fragment.UserFragment> {
        public val RESPONSE_NAMES: List<String> = listOf("id", "username")

        public override fun fromJson(reader: f_2,
                customScalarAdapters: m_2): ai.leonardo.core.data.graphql.fragment.UserFragment {
            var id: String? = null
            var username: String? = null
            while(true) {
                when(reader.I0(RESPONSE_NAMES)) {
                    // A JSON null id throws at !! here, while an id that is absent altogether is
                    // handed to the check below.
                    0 -> id = reader.nextString()!!
                    1 -> username = c_2.f.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            if(id == null) {
                missingField(reader, "id")
            }
            return ai.leonardo.core.data.graphql.fragment.UserFragment(
                    id = id,
                    username = username
                    )
        }

        public override fun toJson(writer: JsonWriter, customScalarAdapters: m_2,
                value: ai.leonardo.core.data.graphql.fragment.UserFragment) {
            writer.d0("id")
            c_2.a.toJson(writer, customScalarAdapters, value.id)
            writer.d0("username")
            c_2.f.toJson(writer, customScalarAdapters, value.username)
        }
    }
}
