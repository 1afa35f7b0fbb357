/*
 * The names under which the video editor's state and actions (CaldaZaStoreState,
 * SetSelectedMotionControl, SetSelectedMotionElement) refer to a motion control or motion element:
 * both are the domain element (app.domain.models.ElementDomain) that the motion lists hold, that
 * the video view models map with toImageModel and whose akUUID and selectedWeight the video
 * request sends.
 */
package app.model2

import app.domain.models.ElementDomain

/** A motion control picked for a video generation: the domain element it stands for. */
typealias MotionControl = ElementDomain

/** A motion control or motion element as the editor's selection actions carry it. */
typealias MotionItem = ElementDomain
