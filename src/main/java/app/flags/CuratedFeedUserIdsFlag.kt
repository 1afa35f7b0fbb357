/*
 * Declares the curatedFeedUserIds flag: a JSON string list parsed by kind 0, empty by default.
 */
package app.flags

data object CuratedFeedUserIds : FeatureFlag2<List<String>>(
    "curatedFeedUserIds",
    emptyList<String>(),
    String::class,
    FlagValueParser(0),
)
