/*
 * Style entry that needs only an id; every other field defaults to null.
 */
package app.format

data class PresetStyle(
    public val id: String,
    public val name: String? = null,
    public val description: String? = null,
    public val thumbnailUrl: String? = null,
    public val group: String? = null,
)
