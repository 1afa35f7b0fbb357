/*
 * A FocusEvent naming the variation at an index. Equality and hash depend only on that index. Two
 * events for index 2 are equal and both hash to Integer.hashCode(2), which is 2.
 */
package app.generation5;

public final class VariationSelected implements FocusEvent {
    public final int index;

    public VariationSelected(int index) {
        super();
        this.index = index;
    }

    @Override
    public final String toString() {
        return "OnVariationSelected(index=" + this.index + ")";
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.index);
    }

    @Override
    public final boolean equals(Object object) {
        boolean result;
        // The nested branches check identity first, then type, then index. Any object that is not
        // a VariationSelected, null included, is unequal.
        if (this != object) {
            if (object instanceof VariationSelected) {
                if (index != ((VariationSelected) object).index)
                    result = false;
                else
                    result = true;
            }
            else
                result = false;
        }
        else {
            result = true;
        }
        return result;
    }
}
