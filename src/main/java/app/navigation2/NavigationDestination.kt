package app.navigation2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Contains defined routes which can be navigated to
 */
@Serializable(with = NavigationDestinationSerializer::class)
@SerialName("ai.leonardo.core.presentation.navigation.NavigationDestination")
interface NavigationDestination
