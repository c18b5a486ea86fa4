package org.acra.config

/**
 * creates a new instance of [SchedulerConfiguration] with a builder
 */
inline fun schedulerConfiguration(initializer: SchedulerConfigurationBuilder.() -> Unit): SchedulerConfiguration = SchedulerConfigurationBuilder().apply(initializer).build()
