/*
 * What a media-action event is about: the share parameters its attributes are built from.
 */
package analytics.events

/**
 * A media-action event's parameters: its action, media format and entry point.
 */
interface MediaActionParams {
    /** The parameters the event reports. */
    val params: EventParams
}
