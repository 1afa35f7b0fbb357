/*
 * Holds one page of blueprints, a next-page flag and a nullable end cursor, with Poko-generated
 * equality.
 */
package app.blueprint4

import dev.drewhamilton.poko.Poko

@Poko
public class BlueprintsResult(
    public val blueprints: ArrayList<*>,
    public val hasNextPage: Boolean,
    public val endCursor: String?
)
