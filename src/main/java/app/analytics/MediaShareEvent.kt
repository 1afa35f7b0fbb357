/*
 * The analytics parameters of a share: the share sheet reports the chosen app with them.
 */
package app.analytics

/**
 * A share's action, media format and entry point, the parameters the open-share-sheet events carry.
 */
typealias MediaShareEvent = analytics.events.EventParams
