package org.acra.config

import org.acra.ktx.plus

/**
 * adds a scheduler plugin configuration built with [initializer]
 */
inline fun CoreConfigurationBuilder.scheduler(initializer: SchedulerConfigurationBuilder.() -> Unit) {
    // Each call builds a fresh configuration and adds it to pluginConfigurations.
    pluginConfigurations += SchedulerConfigurationBuilder().apply(initializer).build()
}
