package org.acra.config

import com.faendir.kotlin.autodsl.DslInspect
import org.acra.annotation.AcraDsl
import kotlin.jvm.internal.DefaultConstructorMarker
import kotlin.properties.Delegates.observable

/**
 * Builder for an [SchedulerConfiguration].
 *
 * @property enabled Whether the scheduler plugin is enabled.
 * @property requiresNetworkType Network type required for report sending.
 * @property requiresCharging Set to true if you want to send reports only when the device is charging.
 * @property requiresDeviceIdle Set to true if you want to send reports only when the device is in IDLE mode.
 * @property requiresBatteryNotLow Set to true if you do not want the work to be loaded when the battery is below a safe level.
 * @property restartAfterCrash Whether to restart after a crash.
 * @constructor Instantiate a builder with all values unset
 * @see schedulerConfiguration
 */
@DslInspect
@AcraDsl
class SchedulerConfigurationBuilder {

    // Every bit stays set while its property keeps the default; setting a property clears its bit
    private var _defaultsBitFlags = -1

    /**
     * Whether the scheduler plugin is enabled.
     */
    var enabled by observable<Boolean?>(null) { _, _, _ -> _defaultsBitFlags = _defaultsBitFlags and 0x1.inv() }

    /**
     * Network type required for report sending.
     */
    var requiresNetworkType by observable<Int?>(null) { _, _, _ -> _defaultsBitFlags = _defaultsBitFlags and 0x2.inv() }

    /**
     * Set to true if you want to send reports only when the device is charging.
     */
    var requiresCharging by observable<Boolean?>(null) { _, _, _ -> _defaultsBitFlags = _defaultsBitFlags and 0x4.inv() }

    /**
     * Set to true if you want to send reports only when the device is in IDLE mode.
     */
    var requiresDeviceIdle by observable<Boolean?>(null) { _, _, _ -> _defaultsBitFlags = _defaultsBitFlags and 0x8.inv() }

    /**
     * Set to true if you do not want the work to be loaded when the battery is below a safe level.
     */
    var requiresBatteryNotLow by observable<Boolean?>(null) { _, _, _ -> _defaultsBitFlags = _defaultsBitFlags and 0x10.inv() }

    /**
     * Whether to restart after a crash.
     */
    var restartAfterCrash by observable<Boolean?>(null) { _, _, _ -> _defaultsBitFlags = _defaultsBitFlags and 0x20.inv() }

    /**
     * Whether the scheduler plugin is enabled.
     */
    fun withEnabled(enabled: Boolean): SchedulerConfigurationBuilder {
        // Assigning through the delegate clears bit 0x1, so build passes this value instead of the
        // configuration's default, even when it equals that default.
        this.enabled = enabled
        return this
    }

    /**
     * Network type required for report sending.
     */
    fun withRequiresNetworkType(requiresNetworkType: Int): SchedulerConfigurationBuilder {
        // Clears bit 0x2; on a fresh builder the flags go from -1 to -3, so only this argument
        // overrides its default. The Int is stored as given, with no range check.
        this.requiresNetworkType = requiresNetworkType
        return this
    }

    /**
     * Set to true if you want to send reports only when the device is charging.
     */
    fun withRequiresCharging(requiresCharging: Boolean): SchedulerConfigurationBuilder {
        // Clears bit 0x4; calling again with another value keeps the bit cleared and the last
        // value wins.
        this.requiresCharging = requiresCharging
        return this
    }

    /**
     * Set to true if you want to send reports only when the device is in IDLE mode.
     */
    fun withRequiresDeviceIdle(requiresDeviceIdle: Boolean): SchedulerConfigurationBuilder {
        // Clears bit 0x8; a later assignment of null would still leave the bit cleared, and build
        // would then pass false.
        this.requiresDeviceIdle = requiresDeviceIdle
        return this
    }

    /**
     * Set to true if you do not want the work to be loaded when the battery is below a safe level.
     */
    fun withRequiresBatteryNotLow(requiresBatteryNotLow: Boolean): SchedulerConfigurationBuilder {
        // Clears bit 0x10 so the given value reaches the constructor instead of the default.
        this.requiresBatteryNotLow = requiresBatteryNotLow
        return this
    }

    /**
     * Whether to restart after a crash.
     */
    fun withRestartAfterCrash(restartAfterCrash: Boolean): SchedulerConfigurationBuilder {
        // Clears bit 0x20; once all six setters have run, the flags are -1 and 0x3F.inv(), which is
        // -64, and no default is used.
        this.restartAfterCrash = restartAfterCrash
        return this
    }

    /**
     * creates a new instance of [SchedulerConfiguration] from this builder
     */
    // Goes through the default-arguments constructor so unset values fall back to the configuration's defaults
    fun build(): SchedulerConfiguration = SchedulerConfiguration::class.java.getConstructor(
        Boolean::class.javaPrimitiveType,
        Int::class.javaPrimitiveType,
        Boolean::class.javaPrimitiveType,
        Boolean::class.javaPrimitiveType,
        Boolean::class.javaPrimitiveType,
        Boolean::class.javaPrimitiveType,
        Int::class.javaPrimitiveType,
        DefaultConstructorMarker::class.java
    ).newInstance(
        enabled ?: false,
        requiresNetworkType ?: 0,
        requiresCharging ?: false,
        requiresDeviceIdle ?: false,
        requiresBatteryNotLow ?: false,
        restartAfterCrash ?: false,
        _defaultsBitFlags, null)
}
