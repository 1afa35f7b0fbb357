/*
 * The screens a reference picker can be opened from, with the string analytics reports for each.
 */
package app.filter

/**
 * Where the reference picker was opened. [analyticsValue] is the reported string, for example
 * "image_gen" for [ImageGen].
 */
enum class EntryPoint(val analyticsValue: String) {
    ImageGen("image_gen"),
    CaldaZa("video_gen"),
    CreateButton("create_button"),
    Blueprint("blueprint"),
}
