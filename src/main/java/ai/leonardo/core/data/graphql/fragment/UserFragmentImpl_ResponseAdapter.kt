/*
 * Converts the user fragment between the streaming JSON reader and writer and the UserFragment
 * data class, where id is required and username may be null. fromJson loops over the reader's
 * index into RESPONSE_NAMES and stops at any other index, while toJson writes id and then
 * username.
 */
package ai.leonardo.core.data.graphql.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader

public object UserFragmentImpl_ResponseAdapter {
    public object UserFragment : Adapter<ai.leonardo.core.data.graphql.fragment.UserFragment> {
        public val RESPONSE_NAMES: List<String> = listOf("id", "username")

        public override fun fromJson(reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters): ai.leonardo.core.data.graphql.fragment.UserFragment {
            var id: String? = null
            var username: String? = null
            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    // A JSON null id throws at !! here, while an id that is absent altogether is
                    // handed to the check below.
                    0 -> id = reader.nextString()!!
                    1 -> username = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            if(id == null) {
                mk.a_2.z(reader, "id")
            }
            return ai.leonardo.core.data.graphql.fragment.UserFragment(
                    id = id,
                    username = username
                    )
        }

        public override fun toJson(writer: bo.g_2, customScalarAdapters: CustomScalarAdapters,
                value: ai.leonardo.core.data.graphql.fragment.UserFragment) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("username")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.username)
        }
    }
}
