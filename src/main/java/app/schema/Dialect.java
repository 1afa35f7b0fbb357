package app.schema;

import json.codec.JsonNode;
import markup.LinkAnnotation;

import java.util.List;

public interface Dialect {
    Vocabulary getConfigFor(JsonNode schema);

    Vocabulary getConfig();

    SchemaContext2 getRules();

    KeywordNamer getNames();

    List parse(JsonNode capabilities, Vocabulary scope, LinkAnnotation ctx);
}
