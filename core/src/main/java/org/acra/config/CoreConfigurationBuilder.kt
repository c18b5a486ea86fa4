package org.acra.config

import org.acra.annotation.AcraDsl

/**
 * Builder of the core configuration.
 *
 * @property pluginConfigurations The configurations of the plugins, in the order they were added.
 */
@AcraDsl
class CoreConfigurationBuilder {
    var pluginConfigurations: List<Any> = emptyList()
}
