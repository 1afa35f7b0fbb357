package app.theme

/**
 * Groups the body text sizes with the heading styles used by the theme.
 */
data class Typography(
    val text: Text,
    val heading: Heading,
) {
    /** The body text sizes under the name "body" that many screens read them by. */
    val body: Text get() = text

    /** The heading styles under the name "title" that many screens read them by. */
    val title: Heading get() = heading

    /** The heading styles under the name "headline" that the delete-account page reads them by. */
    val headline: Heading get() = heading

    /** The body text sizes under the name "label" that many screens read them by. */
    val label: Text get() = text

    /** The components' text styles (a button's label is the medium size) under the name "styles". */
    val styles: ComponentTextStyles get() = ComponentTextStyles(button = text.m)

    /** [text] under the one-letter name that lowered callers read it by (theme bridge b3.g_2/z2.g_2). */
    @JvmField val a: Text = text

    /** [heading] under the one-letter name that lowered callers read it by (theme bridge b3.g_2/z2.g_2). */
    @JvmField val b: Heading = heading
}
