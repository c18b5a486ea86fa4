package org.acra.config

import com.faendir.kotlin.autodsl.DslInspect
import com.faendir.kotlin.autodsl.DslMandatory
import org.acra.annotation.AcraDsl
import kotlin.jvm.internal.DefaultConstructorMarker
import kotlin.properties.Delegates

/**
 * Configures the ACRA Notification Manager.
 *
 * @property enabled Whether the Notification Manager is active.
 * @property resIcon Icon displayed in the notification.
 * @property title Title of the notification
 * @property text Text of the notification.
 * @property tickerText Text displayed in the ticker of the notification (if the device has such a thing).
 * @property sendButtonText Text of the notification's button used to send the report.
 * @property resSendButtonIcon The send button icon.
 * @property discardButtonText Text of the notification's button used to discard the report.
 * @property resDiscardButtonIcon The discard button's icon.
 * @property channelName Name of the notification channel.
 * @property channelDescription Description of the notification channel.
 * @property channelImportance Importance of the notification.
 */
@Suppress("unused")
@AcraDsl
@DslInspect
class NotificationConfigurationBuilder {

    /**
     * Every bit starts set, so every property begins as "use NotificationConfiguration's default".
     * Each setter below clears one bit. Bit n matches the n-th constructor parameter, so these
     * masks must follow the constructor's parameter order.
     */
    private var _defaultsBitFlags: Int = -1

    /**
     * The observer fires on any assignment, including the same value or null, so an explicit null
     * also clears the bit. The value build() then passes (null, or the 0/false placeholder) is
     * used instead of the default.
     */
    var enabled: Boolean? by Delegates.observable(null) { _, _, _ -> _defaultsBitFlags = _defaultsBitFlags and 1.inv() }

    /**
     * The bit value 2 is the second constructor parameter. While the bit stays set, the 0 passed
     * for an unset icon is ignored in favour of the default.
     */
    var resIcon: Int? by Delegates.observable(null) { _, _, _ -> _defaultsBitFlags = _defaultsBitFlags and 2.inv() }

    /**
     * The bit value 4 makes this the third constructor parameter.
     */
    @DslMandatory(group = "title2")
    var title: String? by Delegates.observable(null) { _, _, _ -> _defaultsBitFlags = _defaultsBitFlags and 4.inv() }

    @DslMandatory(group = "text3")
    var text: String? by Delegates.observable(null) { _, _, _ -> _defaultsBitFlags = _defaultsBitFlags and 8.inv() }

    var tickerText: String? by Delegates.observable(null) { _, _, _ -> _defaultsBitFlags = _defaultsBitFlags and 16.inv() }

    var sendButtonText: String? by Delegates.observable(null) { _, _, _ -> _defaultsBitFlags = _defaultsBitFlags and 32.inv() }

    var resSendButtonIcon: Int? by Delegates.observable(null) { _, _, _ -> _defaultsBitFlags = _defaultsBitFlags and 64.inv() }

    var discardButtonText: String? by Delegates.observable(null) { _, _, _ -> _defaultsBitFlags = _defaultsBitFlags and 128.inv() }

    var resDiscardButtonIcon: Int? by Delegates.observable(null) { _, _, _ -> _defaultsBitFlags = _defaultsBitFlags and 256.inv() }

    /**
     * The bit value 512 makes this the tenth constructor parameter, after the discard button icon.
     */
    @DslMandatory(group = "channelName9")
    var channelName: String? by Delegates.observable(null) { _, _, _ -> _defaultsBitFlags = _defaultsBitFlags and 512.inv() }

    var channelDescription: String? by Delegates.observable(null) { _, _, _ -> _defaultsBitFlags = _defaultsBitFlags and 1024.inv() }

    /**
     * While this bit stays set, the 0 that build() passes for an unset importance is not used.
     */
    var channelImportance: Int? by Delegates.observable(null) { _, _, _ -> _defaultsBitFlags = _defaultsBitFlags and 2048.inv() }

    /**
     * The bit value 4096 matches the thirteenth constructor parameter, right after
     * channelImportance.
     */
    var sendWithCommentButtonText: String? by Delegates.observable(null) { _, _, _ -> _defaultsBitFlags = _defaultsBitFlags and 4096.inv() }

    var resSendWithCommentButtonIcon: Int? by Delegates.observable(null) { _, _, _ -> _defaultsBitFlags = _defaultsBitFlags and 8192.inv() }

    var commentPrompt: String? by Delegates.observable(null) { _, _, _ -> _defaultsBitFlags = _defaultsBitFlags and 16384.inv() }

    /**
     * This is the highest bit, 1 shl 15. For example, setting only title, text and channelName
     * leaves -1 and 4.inv() and 8.inv() and 512.inv(), which is -525.
     */
    var sendOnClick: Boolean? by Delegates.observable(null) { _, _, _ -> _defaultsBitFlags = _defaultsBitFlags and 32768.inv() }


    /**
     * **MANDATORY**
     *
     * Sets the [title]
     */
    fun withTitle(title: String): NotificationConfigurationBuilder = apply { this.title = title }
    /**
     * **MANDATORY**
     *
     * Sets the [text]
     */
    fun withText(text: String): NotificationConfigurationBuilder = apply { this.text = text }
    /**
     * **MANDATORY**
     *
     * Sets the [channelName]
     */
    fun withChannelName(channelName: String): NotificationConfigurationBuilder = apply { this.channelName = channelName }

    /**
     * Sets the [enabled]
     */
    fun withEnabled(enabled: Boolean): NotificationConfigurationBuilder = apply { this.enabled = enabled }

    /**
     * Sets the [resIcon]
     */
    fun withResIcon(resIcon: Int): NotificationConfigurationBuilder = apply { this.resIcon = resIcon }

    /**
     * Sets the [tickerText]
     */
    fun withTickerText(tickerText: String): NotificationConfigurationBuilder = apply { this.tickerText = tickerText }

    /**
     * Sets the [sendButtonText]
     */
    fun withSendButtonText(sendButtonText: String): NotificationConfigurationBuilder = apply { this.sendButtonText = sendButtonText }

    /**
     * Sets the [resSendButtonIcon]
     */
    fun withResSendButtonIcon(resSendButtonIcon: Int): NotificationConfigurationBuilder = apply { this.resSendButtonIcon = resSendButtonIcon }

    /**
     * Sets the [discardButtonText]
     */
    fun withDiscardButtonText(discardButtonText: String): NotificationConfigurationBuilder = apply { this.discardButtonText = discardButtonText }

    /**
     * Sets the [resDiscardButtonIcon]
     */
    fun withResDiscardButtonIcon(resDiscardButtonIcon: Int): NotificationConfigurationBuilder = apply { this.resDiscardButtonIcon = resDiscardButtonIcon }

    /**
     * Sets the [channelDescription]
     */
    fun withChannelDescription(channelDescription: String): NotificationConfigurationBuilder = apply { this.channelDescription = channelDescription }

    /**
     * Sets the [channelImportance]
     */
    fun withChannelImportance(channelImportance: Int): NotificationConfigurationBuilder = apply { this.channelImportance = channelImportance }

    /**
     * Sets the [sendWithCommentButtonText]
     */
    fun withSendWithCommentButtonText(sendWithCommentButtonText: String): NotificationConfigurationBuilder = apply { this.sendWithCommentButtonText = sendWithCommentButtonText }

    /**
     * Sets the [resSendWithCommentButtonIcon]
     */
    fun withResSendWithCommentButtonIcon(resSendWithCommentButtonIcon: Int): NotificationConfigurationBuilder = apply { this.resSendWithCommentButtonIcon = resSendWithCommentButtonIcon }

    /**
     * Sets the [commentPrompt]
     */
    fun withCommentPrompt(commentPrompt: String): NotificationConfigurationBuilder = apply { this.commentPrompt = commentPrompt }

    /**
     * Sets the [sendOnClick]
     */
    fun withSendOnClick(sendOnClick: Boolean): NotificationConfigurationBuilder = apply { this.sendOnClick = sendOnClick }
    /**
     * Creates a new [NotificationConfiguration]. Make sure all mandatory methods are set.
     */
    fun build(): NotificationConfiguration {
        // check() throws IllegalStateException, so build() fails on the first of these three
        // properties that was never assigned, before any reflection runs.
        check(title != null) { "title must be assigned." }
        check(text != null) { "text must be assigned." }
        check(channelName != null) { "channelName must be assigned." }
        // Uses the synthetic default-arguments constructor, so properties that were never set keep NotificationConfiguration's defaults
        return NotificationConfiguration::class.java.getConstructor(
            Boolean::class.java,
            Int::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.java,
            String::class.java,
            Int::class.java,
            String::class.java,
            String::class.java,
            Int::class.java,
            String::class.java,
            Int::class.java,
            String::class.java,
            Boolean::class.java,
            Int::class.java,
            DefaultConstructorMarker::class.java
        ).newInstance(
            enabled ?: false,
            resIcon ?: 0,
            title,
            text,
            tickerText,
            sendButtonText,
            resSendButtonIcon ?: 0,
            discardButtonText,
            resDiscardButtonIcon ?: 0,
            channelName,
            channelDescription,
            channelImportance ?: 0,
            sendWithCommentButtonText,
            resSendWithCommentButtonIcon ?: 0,
            commentPrompt,
            sendOnClick ?: false,
            _defaultsBitFlags, null)
    }
}
