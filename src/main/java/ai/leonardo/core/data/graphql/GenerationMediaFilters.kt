/*
 * The generation filter that keeps the media kinds this app can show: generations whose output
 * type is one the remote values list as supported, or that carry no output type (older image
 * generations), so kinds of media added on the server later stay out of the app's lists.
 * Beside it, the conditions of the image-only and video-only media filters.
 */
package ai.leonardo.core.data.graphql

import ai.leonardo.core.data.graphql.type.GENERATION_OUTPUT_TYPE_comparison_exp
import ai.leonardo.core.data.graphql.type.Generations_bool_exp
import com.apollographql.apollo.api.Optional

/**
 * The conditions, to be joined with `_and`, that leave out generations of an output type not in
 * these supported output types: the output type is unset or one of them.
 */
fun List<String>.excludingUnsupportedNewMedia(): List<Generations_bool_exp> =
    listOf(
        Generations_bool_exp(
            _or = Optional.present(
                listOf(
                    Generations_bool_exp(outputType = Optional.present(GENERATION_OUTPUT_TYPE_comparison_exp(_is_null = Optional.present(true)))),
                    Generations_bool_exp(outputType = Optional.present(GENERATION_OUTPUT_TYPE_comparison_exp(_in = Optional.present(this)))),
                )
            )
        )
    )

/** [excludingUnsupportedNewMedia] of [supportedOutputTypes], for callers that pass the list. */
@JvmName("excludingUnsupportedNewMediaOf")
fun excludingUnsupportedNewMedia(supportedOutputTypes: List<String>): List<Generations_bool_exp> =
    supportedOutputTypes.excludingUnsupportedNewMedia()

/**
 * The condition that keeps image generations only (the "images" media filter): the output type is
 * "IMAGE" or unset, since older image generations carry no output type.
 */
fun outputTypeIsImageOrUnspecified(): Generations_bool_exp =
    Generations_bool_exp(
        _or = Optional.present(
            listOf(
                Generations_bool_exp(outputType = Optional.present(GENERATION_OUTPUT_TYPE_comparison_exp(_is_null = Optional.present(true)))),
                Generations_bool_exp(outputType = Optional.present(GENERATION_OUTPUT_TYPE_comparison_exp(_eq = Optional.present("IMAGE")))),
            )
        )
    )

/** The condition that keeps video generations only (the "motion" media filter): output type "VIDEO". */
fun outputTypeIsVideo(): Generations_bool_exp =
    Generations_bool_exp(outputType = Optional.present(GENERATION_OUTPUT_TYPE_comparison_exp(_eq = Optional.present("VIDEO"))))
