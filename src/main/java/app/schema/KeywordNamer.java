/*
 * Maps each Keyword to the string name a dialect uses.
 */
package app.schema;

public interface KeywordNamer {
    String keywordName(Keyword keyword);
}
