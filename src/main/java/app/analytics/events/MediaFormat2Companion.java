/*
 * The companion object of MediaFormat2, which the enum creates once when it loads.
 */
package app.analytics.events;

/**
 * MediaFormat2's companion; it carries no members of its own.
 */
public final class MediaFormat2Companion {
}
