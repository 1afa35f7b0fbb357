/*
 * Names three session capabilities: an extension API, a pruning window option and an initial
 * metadata option.
 */
package session.feature;

public enum SessionFeature {
    SESSION_EXTENSION_API,
    PRUNING_WINDOW_OPTION,
    INITIAL_METADATA_OPTION;

}
