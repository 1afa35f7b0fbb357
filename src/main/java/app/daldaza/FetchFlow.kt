/*
 * The common type of the user events the guidance-type screen sends to its view model.
 */
package app.daldaza

/**
 * A user event of the guidance-type screen, such as [AlriRenSelected].
 */
interface FetchFlow
