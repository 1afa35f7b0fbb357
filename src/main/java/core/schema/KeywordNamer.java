/*
 * Maps a SchemaIdKind to its keyword name string.
 */
package core.schema;

public interface KeywordNamer {
    String nameOf(SchemaIdKind ctx);
}
