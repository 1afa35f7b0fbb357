package ai.leonardo.core.data.graphql.fragment

import com.apollographql.apollo.api.Fragment.Data as s_2

// Data class for User fragment
public data class UserFragment(
    public val id: String,
    public val username: String?
) : s_2
