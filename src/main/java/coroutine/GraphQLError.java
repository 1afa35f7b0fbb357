/*
 * Holds one error from a GraphQL response: its message, locations, path, extensions and any
 * non-standard fields. The constructor stores the given collections as they are, and toString
 * lists all five in a single line.
 */
package coroutine;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GraphQLError {
    public final List locations;
    public final String message;
    public final Map nonStandardFields;
    public final List path;
    public final Map extensions;

    public GraphQLError(String message, List locations, List path, Map extensions, LinkedHashMap nonStandardFields) {
        this.message = message;
        this.locations = locations;
        this.path = path;
        this.extensions = extensions;
        this.nonStandardFields = nonStandardFields;
    }

    @Override
    public final String toString() {
        return "Error(message = " + this.message + ", locations = " + this.locations + ", path=" + this.path + ", extensions = " + this.extensions + ", nonStandardFields = " + this.nonStandardFields + ')';
    }
}
