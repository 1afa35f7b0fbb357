/*
 * The user's account settings store that the DI graph keeps one of (AppModule's
 * settingsRepository) and wraps in SettingsUseCase for the main, account and get-started screens.
 */
package data

/**
 * The account settings' store; its callers reach it only through SettingsUseCase and read no
 * member of it directly.
 */
class SettingsRepository
