/*
 * A schema dialect: vocabulary config, default or per schema, its rules, keyword names, and
 * parsing capabilities into a list.
 */
package app.schema;

import kotlinx.serialization.json.JsonElement;
import markup.LinkAnnotation;

import java.util.List;

public interface Dialect {
    Vocabulary getConfigFor(JsonElement schema);

    Vocabulary getConfig();

    SchemaContext2 getRules();

    KeywordNamer getNames();

    List parse(JsonElement capabilities, Vocabulary scope, LinkAnnotation ctx);
}
