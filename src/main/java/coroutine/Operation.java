/*
 * Describes a request: its adapter, document text, id and name, and how its variables are written.
 */
package coroutine;

import json.JsonWriter;

public interface Operation {
    JsonAdapter adapter();

    String document();

    String id();

    String name();

    void serializeVariables(JsonWriter writer, ResponseCache cache, boolean z);
}
