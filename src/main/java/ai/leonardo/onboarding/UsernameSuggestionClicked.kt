/*
 * Event carrying a suggested username the user picked. Only the username takes part in equality,
 * hashing and the text form, so picking the same suggestion twice yields equal events.
 */
package ai.leonardo.onboarding

public data class UsernameSuggestionClicked(public open val username: String) : GetStartedEvent {
    public override fun equals(other: Any?): Boolean {
        when {
            this === other -> {
                return true
            }
            else -> { }
        }
        when {
            other !is UsernameSuggestionClicked -> {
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
        return "UsernameSuggestionClicked(username=" + username + ")"
    }
}
