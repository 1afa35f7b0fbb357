/*
 * Reads a value from JSON and writes it back, passing a ResponseCache to both directions.
 */
package coroutine;

import json.JsonReader;
import json.JsonWriter;

public interface JsonAdapter {
    Object fromJson(JsonReader reader, ResponseCache cache);

    void toJson(JsonWriter writer, ResponseCache cache, Object obj);
}
