package ai.leonardo.generate.data.graphql.type

import y8.m_2

/**
 * Roles of a user
 */
public class USER_INTERESTS_ROLES {
  public companion object {
    /**
     * Built on first companion access and shared by all callers.
     */
    public val type: m_2 = m_2()
  }
}
