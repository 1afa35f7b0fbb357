package ai.leonardo.core.data.graphql.fragment

import xn.s_2

// Data class for User fragment
public data class UserFragment(
    public val id: String,
    public val username: String?
) : s_2
