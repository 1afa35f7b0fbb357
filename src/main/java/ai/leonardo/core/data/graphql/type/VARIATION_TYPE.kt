package ai.leonardo.core.data.graphql.type

import rn.n_2

/**
 * Exposes nothing but the companion's type value; the class has no body of its own.
 */
class VARIATION_TYPE { companion object { val type = n_2() } }
