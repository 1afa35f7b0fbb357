package format;

/**
 * Marker subtype of ParsingStructure that adds no members of its own.
 */
public interface TypedStructure extends ParsingStructure {
}
