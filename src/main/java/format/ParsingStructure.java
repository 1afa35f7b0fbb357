package format;

import app.parsing.ParserStructure;
import parsing.Parsing;

/**
 * Anything that can supply a parser structure and a parsing for itself.
 */
public interface ParsingStructure {
    ParserStructure getFormat();

    Parsing getParsing();
}
