package format;

import app.parsing.ParserStructure;
import parsing.Parsing;

/**
 * Leaf of a format that is tied to one field and can give both its parser structure and its
 * parsing.
 */
public interface FormatStructure {
    FormatField getField();

    ParserStructure getFormat();

    Parsing getParsing();
}
