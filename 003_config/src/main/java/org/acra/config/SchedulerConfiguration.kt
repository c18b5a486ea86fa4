package org.acra.config

import org.acra.ktx.plus

/**
 * Configures the scheduler plugin.
 *
 * @property enabled Whether the scheduler plugin is enabled.
 * @property requiresNetworkType Network type required for report sending.
 * @property requiresCharging Set to true if you want to send reports only when the device is charging.
 * @property requiresDeviceIdle Set to true if you want to send reports only when the device is in IDLE mode.
 * @property requiresBatteryNotLow Set to true if you do not want the work to be loaded when the battery is below a safe level.
 * @property restartAfterCrash Whether to restart after a crash.
 */
data class SchedulerConfiguration(
    val enabled: Boolean = true,
    val requiresNetworkType: Int = 0,
    val requiresCharging: Boolean = false,
    val requiresDeviceIdle: Boolean = false,
    val requiresBatteryNotLow: Boolean = false,
    val restartAfterCrash: Boolean = false,
)

/**
 * adds a scheduler plugin configuration built with [initializer]
 */
inline fun CoreConfigurationBuilder.scheduler(initializer: SchedulerConfigurationBuilder.() -> Unit) {
    // Each call builds a fresh configuration and adds it to pluginConfigurations.
    pluginConfigurations += SchedulerConfigurationBuilder().apply(initializer).build()
}
