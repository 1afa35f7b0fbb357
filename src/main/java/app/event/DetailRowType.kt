/*
 * The kinds of row a generation's detail list shows: the prompt, a plain label and value, or a
 * section heading.
 */
package app.event

/**
 * How a [DetailRow] is drawn: [PROMPT] for the prompt text, [STATIC] for a label with its value
 * (the default), [SECTION] for a heading. DetailRow parcels it by name.
 */
enum class DetailRowType {
    PROMPT,
    STATIC,
    SECTION,
}
