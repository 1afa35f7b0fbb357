/*
 * Builds the rows of the generation screen's info sheet from a generation's settings: its prompt,
 * the model it was made with, its style, its size, its negative prompt and its seed.
 */
package app.infosheet

import ai.leonardo.leonardo.R
import ai.leonardo.core.data.graphql.Android_GetStylesQuery
import app.core2.PlainText
import app.core2.ResourceText
import app.event.DetailRow
import app.event.DetailRowType
import app.generation3.GenerationDetails
import app.generation6.ModelDisplayInfo
import app.library.imageUrl

/**
 * The info sheet's rows for [details], in the order the sheet shows them: the prompt; the model
 * ([model], the catalogue's entry for the generation's model, with its picture) when known; the
 * style (named as the server's style list [tags] names it, else by the preset style's own name,
 * with [styleImageUrl]) when the generation has one; the size; the negative prompt when one was
 * given; the seed when known.
 */
fun infoSheetItems(
    details: GenerationDetails,
    tags: List<Android_GetStylesQuery.Style>,
    styleImageUrl: String?,
    model: ModelDisplayInfo?,
): List<DetailRow> {
    val rows = ArrayList<DetailRow>()
    rows.add(DetailRow(DetailRowType.PROMPT, ResourceText(R.string.info_sheet_prompt), PlainText(details.prompt)))
    if (model != null) {
        rows.add(
            DetailRow(label = ResourceText(R.string.generate_model_title), value = PlainText(model.name), imageUrl = model.imageUrl),
        )
    }
    val styleName = details.style?.toString()
    if (styleName != null) {
        val listed = tags.firstOrNull { it.name.equals(styleName, ignoreCase = true) }?.name
        rows.add(
            DetailRow(label = ResourceText(R.string.info_sheet_style), value = PlainText(listed ?: styleName), imageUrl = styleImageUrl),
        )
    }
    rows.add(DetailRow(label = ResourceText(R.string.info_sheet_dimensions), value = PlainText("${details.width} × ${details.height}")))
    val negativePrompt = details.negativePrompt
    if (!negativePrompt.isNullOrBlank()) {
        rows.add(
            DetailRow(
                label = ResourceText(R.string.generate_advanced_settings_negative_prompt_title),
                value = PlainText(negativePrompt),
            ),
        )
    }
    val seed = details.seed
    if (seed != null) {
        rows.add(DetailRow(label = ResourceText(R.string.info_sheet_seed), value = PlainText(seed)))
    }
    return rows
}
