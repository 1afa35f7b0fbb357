/*
 * A deep link to one tab of the home feed, which the home view model selects when it receives one.
 */
package app.deeplink

import app.feed.Key2

/**
 * A parsed link that opens the home feed on [tab]. An interface, because the parsed links are the
 * sealed app.links.DeepLinkResult family: a link of that family that opens a tab implements it.
 * app.links.DeepLinkParser makes none yet (it knows no tab link), so the home view model's branch
 * for it waits on the parser.
 */
interface TabDeepLink {
    /** The feed tab the link opens. */
    val tab: Key2
}
