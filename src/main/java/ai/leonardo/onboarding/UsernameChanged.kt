/*
 * Event carrying the username text as typed. equals, hashCode and toString rely on username alone,
 * so identical strings give equal events with equal hashes.
 */
package ai.leonardo.onboarding

public data class UsernameChanged(public open val username: String) : GetStartedEvent {
    public override fun equals(other: Any?): Boolean {
        when {
            this === other -> {
                return true
            }
            else -> { }
        }
        when {
            other !is UsernameChanged -> {
                return false
            }
            else -> { }
        }
        when {
            this.username != other.username -> {
                return false
            }
            else -> {
                return true
            }
        }
    }

    public override fun hashCode(): Int {
        return username.hashCode()
    }

    public override fun toString(): String {
        return "UsernameChanged(username=" + username + ")"
    }
}
