package ai.leonardo.core.data.graphql.fragment

import com.apollographql.apollo.api.Fragment

// Data class for User fragment
public data class UserFragment(
    public val id: String,
    public val username: String?
) : Fragment.Data
