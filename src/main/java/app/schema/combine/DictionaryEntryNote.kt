package app.schema.combine

/*
 * Notes on schema combination:
 * - Boolean schemas (true/false) are handled before any keyword merging.
 * - Custom dictionaries in CombineOptions extend the default dictionaries.
 * - Only Long and Double values are supported when combining numeric keywords.
 */
