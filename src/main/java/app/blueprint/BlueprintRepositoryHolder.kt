package app.blueprint

import app.blueprint4.BlueprintSyncManager

/** Holder for the blueprints repository. [kind] does not change how the holder is built. */
class BlueprintRepositoryHolder(val repository: BlueprintSyncManager, kind: Int)
