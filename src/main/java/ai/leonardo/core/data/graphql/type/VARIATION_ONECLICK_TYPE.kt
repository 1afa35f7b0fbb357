package ai.leonardo.core.data.graphql.type

import rn.n_2

/**
 * No instance state; the class carries only its companion's type value.
 */
class VARIATION_ONECLICK_TYPE { companion object { val type = n_2() } }
