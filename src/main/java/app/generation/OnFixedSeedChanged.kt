/*
 * Carries the fixed-seed field's raw String text as a UI event. Equality and hashing depend on
 * that text alone.
 */
package app.generation

class OnFixedSeedChanged(val value: String) : UiEvent {
    override fun toString(): String {
        return "OnFixedSeedChanged(value=$value)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnFixedSeedChanged) return false

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }
}
