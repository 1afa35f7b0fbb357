package app.core.rules

object ListJoiner : (String, Modifier2.Item) -> String {
    override fun invoke(sofar: String, item: Modifier2.Item): String = when {
        // The first item gets no leading separator, so "a" then "b" gives "a, b".
        sofar.isEmpty() -> "$item"
        else -> "$sofar, $item"
    }
}
