/*
 * Event reporting which InputField has focus. Unlike the other events here, equals compares the
 * field by reference, so two events match only when they hold the same InputField instance;
 * hashCode uses InputField's own hash.
 */
package ai.leonardo.onboarding

public data class FocusedField(public open val focusedField: InputField) : GetStartedEvent {
    public override fun equals(other: Any?): Boolean {
        when {
            this === other -> {
                return true
            }
            else -> { }
        }
        when {
            other !is FocusedField -> {
                return false
            }
            else -> { }
        }
        when {
            this.focusedField !== other.focusedField -> {
                return false
            }
            else -> {
                return true
            }
        }
    }

    public override fun hashCode(): Int {
        return focusedField.hashCode()
    }

    public override fun toString(): String {
        return "FocusedField(focusedField=" + focusedField + ")"
    }
}
