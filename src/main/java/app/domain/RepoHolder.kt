/*
 * Holds one app.remoteconfig.RepositoryHolder in a read-only property and adds no behavior.
 */
package app.domain

class RepoHolder(
    val repo: app.remoteconfig.RepositoryHolder
)
