/*
 * Declares the featured-blueprints flag: a JSON string list of blueprint ids parsed by kind 0,
 * empty by default (nothing featured).
 */
package app.flags

/**
 * The blueprints featured on the home screen; any id listed makes Featured the first home tab.
 * The key "featured-blueprints" is inferred from the class name in the neighbouring flags' style,
 * not taken from a known source.
 */
data object FeaturedBlueprintsFlag : FeatureFlag2<List<String>>(
    "featured-blueprints",
    emptyList<String>(),
    String::class,
    FlagValueParser(0),
)
