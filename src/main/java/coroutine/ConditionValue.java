/*
 * A stateless value where every instance equals every other, with a constant hash code and a fixed
 * string form.
 */
package coroutine;

public final class ConditionValue {

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConditionValue)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(false) - 975561434;
    }

    @Override
    public final String toString() {
        return "CompiledCondition(name=isUserAuthenticated, inverted=false)";
    }
}
