/*
 * Holds the plugin configurations added so far, typed as Any and kept in insertion order.
 */
package org.acra.config

/**
 * Builder of the core configuration.
 *
 * @property pluginConfigurations The configurations of the plugins, in the order they were added.
 */
class CoreConfigurationBuilder {
    var pluginConfigurations: List<Any> = emptyList()
}
