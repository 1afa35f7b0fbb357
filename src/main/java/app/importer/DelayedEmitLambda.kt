package app.importer

import compose.lazy.ScreenRequest

// kind 0 scrolls back to the first page, any other kind selects page.
internal class DelayedEmitLambda private constructor(
    private val kind: Int,
    private val pager: ScreenRequest,
    private val page: Int
) : suspend (Any?) -> Unit {
    /**
     * Kind 1 selects the given page.
     */
    constructor(pager: ScreenRequest, page: Int) : this(1, pager, page)

    /**
     * Kind 0 ignores page, so it is fixed at 0.
     */
    constructor(pager: ScreenRequest) : this(0, pager, 0)

    override suspend fun invoke(receiver: Any?) {
        when (kind) {
            0 -> pager.scrollToPage(0)
            else -> pager.selectPage(page)
        }
    }
}
