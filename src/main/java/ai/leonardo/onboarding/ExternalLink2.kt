/*
 * Event holding the URL of a link to open. Equality, hash and text form use only urlString, so two
 * events for the same URL are equal and hash alike.
 */
package ai.leonardo.onboarding

public data class ExternalLink(public open val urlString: String) : GetStartedEvent {
    public override fun equals(other: Any?): Boolean {
        when {
            this === other -> {
                return true
            }
            else -> { }
        }
        when {
            other !is ExternalLink -> {
                return false
            }
            else -> { }
        }
        when {
            this.urlString != other.urlString -> {
                return false
            }
            else -> {
                return true
            }
        }
    }

    public override fun hashCode(): Int {
        return urlString.hashCode()
    }

    public override fun toString(): String {
        return "ExternalLink(urlString=" + urlString + ")"
    }
}
