/*
 * Combines a list of Predicate objects into one test that passes only when every component passes,
 * with equality, hashing and a readable form all derived from that same list.
 */
package app.text;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public final class AndPredicate implements Predicate, Serializable {
    public final List components;

    public AndPredicate(List components) {
        this.components = components;
    }

    /**
     * Stops at the first component that rejects t, so later components are not called; an empty
     * list yields true.
     */
    @Override
    public final boolean apply(Object t) {
        int i = 0;

        for(List list = this.components; i < list.size(); ++i) {
            if (!((Predicate)list.get(i)).apply(t)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof AndPredicate) {
            AndPredicate that = (AndPredicate)obj;
            return this.components.equals(that.components);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Equal component lists give equal hashes, which keeps hashCode consistent with equals.
        return this.components.hashCode() + 306654252;
    }

    @Override
    public final String toString() {
        // For components a and b this yields "Predicates.and(a,b)"; an empty list gives
        // "Predicates.and()".
        StringBuilder builder = new StringBuilder("Predicates.and(");
        Iterator iterator = this.components.iterator();
        boolean first = true;

        while (iterator.hasNext()) {
            Object component = iterator.next();
            if (!first) {
                builder.append(',');
            }

            builder.append(component);
            first = false;
        }

        return builder.append(')').toString();
    }
}
