/*
 * Prints the results of the builders as a caller uses them: two scheduler blocks on one core
 * builder, a standalone scheduler configuration, a chained notification build and three module
 * version names.
 */
package org.acra.example

import org.acra.config.CoreConfigurationBuilder
import org.acra.config.NotificationConfigurationBuilder
import org.acra.config.scheduler
import org.acra.config.schedulerConfiguration
import org.acra.limiter.BuildConfig as LimiterBuildConfig
import org.acra.notification.BuildConfig as NotificationBuildConfig
import org.acra.toast.BuildConfig as ToastBuildConfig

/**
 * Builds configurations as a caller would and prints each result.
 */
fun main() {
    val core = CoreConfigurationBuilder().apply {
        scheduler { requiresCharging = true }
        // Each block adds a separate entry, so the second one prints as disabled with network type
        // 2.
        scheduler { withEnabled(false).withRequiresNetworkType(2) }
    }
    println("plugin configurations: ${core.pluginConfigurations}")
    println("scheduler: ${schedulerConfiguration { restartAfterCrash = true }}")
    // title, text and channelName are all set, since build throws while any of them is unassigned.
    val notification = NotificationConfigurationBuilder()
        .withTitle("Crash")
        .withText("The app stopped.")
        .withChannelName("Reports")
        .withSendOnClick(true)
        .build()
    println("notification: $notification")
    println("limiter ${LimiterBuildConfig.VERSION_NAME}, notification ${NotificationBuildConfig.VERSION_NAME}, toast ${ToastBuildConfig.VERSION_NAME}")
}
