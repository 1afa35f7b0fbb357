/*
 * Reads the preset the generation screen has selected from the server: the presets query filtered
 * by the preset's id, among the presets the signed-in user may use (the public ones and the user's
 * own). The DI graph builds it over the generation repository (for its GraphQL client) and the
 * user's details.
 */
package app.presets

import ai.leonardo.core.data.graphql.Android_GetPresetsQuery
import ai.leonardo.core.data.graphql.type.Bigint_comparison_exp
import ai.leonardo.core.data.graphql.type.Boolean_comparison_exp
import ai.leonardo.core.data.graphql.type.Preset_bool_exp
import ai.leonardo.core.data.graphql.type.Uuid_comparison_exp
import app.billing2.AppConfig
import app.core.GenerateRepository
import com.apollographql.apollo.api.Optional
import kotlinx.coroutines.flow.first

/**
 * The generation screen's preset lookup: [getPreset] asks the server, through
 * [generateRepository]'s GraphQL client, for one preset that [userDetails]' user may use.
 */
class PresetRepository(
    private val generateRepository: GenerateRepository,
    private val userDetails: AppConfig,
) {

    /**
     * The preset with the id [presetId], if it is public or the signed-in user's own; null when no
     * preset is selected ([presetId] null) or the server has no such preset for the user.
     * [forceRefresh] asks for the user's details afresh before the query. Throws the server's
     * errors as the GraphQL client reports them.
     */
    suspend fun getPreset(presetId: Double?, forceRefresh: Boolean): Android_GetPresetsQuery.Preset? {
        if (presetId == null) return null
        val user = userDetails.observeUserDetails(forceRefresh).first()
        val usable = listOf(
            Preset_bool_exp(isPublic = Optional.Present(Boolean_comparison_exp(_eq = Optional.Present(true)))),
            Preset_bool_exp(creatorUserId = Optional.Present(Uuid_comparison_exp(_eq = Optional.Present(user.userId)))),
        )
        // Preset ids are bigints on the server, so the id goes out as a whole number.
        val where = Preset_bool_exp(
            id = Optional.Present(Bigint_comparison_exp(_eq = Optional.Present(presetId.toLong()))),
            _or = Optional.Present(usable),
        )
        val response = generateRepository.client.query(Android_GetPresetsQuery(where = Optional.Present(where))).first()
        return response.dataOrThrow().preset.firstOrNull()
    }
}
