/*
 * The name the detail screen's sheets give its state: the generation detail screen's ImagesState
 * (RouteResolvable's unwrap gives the same class under this name in its comments).
 */
package garvinia

/** [ImagesState] under the name the detail screen's sheet content takes. */
internal typealias GenerationUiState = ImagesState
