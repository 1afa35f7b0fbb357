/*
 * Object parameter for elements at /request/parameters/elements, without a UI key.
 */
package app.request;

public final class ElementsParameter extends ObjectParameter {
    public static final ElementsParameter INSTANCE = new ElementsParameter("elements", "/request/parameters/elements", (String)null);

    public ElementsParameter(String key, String path, String uiKey) {
        super(key, path, uiKey);
    }

    /**
     * The type check alone decides equality, so any ElementsParameter matches INSTANCE; the
     * constant hashCode agrees with this.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return !(other instanceof ElementsParameter) ? false : true;
        }
    }

    public int hashCode() {
        return -1428331105;
    }

    public String toString() {
        return "Elements";
    }
}
