/*
 * Builds a NotificationConfiguration from properties that may or may not have been assigned, and
 * tracks which ones were. Every property is a nullable observable whose setter clears one bit in a
 * shared mask that starts with all bits set. The setter fires whether it is called directly or
 * through its chaining with-method. build() first requires title, text and channelName to be
 * non-null, then calls the class's synthetic default-arguments constructor by reflection, passing
 * each value in parameter order and then the mask. Bits still set make that constructor use the
 * declared default instead of the passed value, so the builder needs no copy of those defaults.
 */
package org.acra.config

import com.faendir.kotlin.autodsl.DslInspect
import com.faendir.kotlin.autodsl.DslMandatory
import kotlin.jvm.internal.DefaultConstructorMarker
import kotlin.properties.Delegates
import org.acra.annotation.AcraDsl

@DslInspect
@AcraDsl
class NotificationConfigurationBuilder {
    /**
     * This property owns bit 0 of the mask, and each later property takes the next power of two,
     * up to 32768 for sendOnClick, matching its argument position in build(). Assigning null still
     * clears the bit, so an explicit null replaces the declared default.
     */
    var enabled: Boolean? by Delegates.observable(null) { _, _, _ ->
        _defaultsBitFlags = _defaultsBitFlags and 1.inv()
    }

    var resIcon: Int? by Delegates.observable(null) { _, _, _ ->
        _defaultsBitFlags = _defaultsBitFlags and 2.inv()
    }

    /**
     * The DslMandatory groups on title, text and channelName match the three checks in build(),
     * which throws IllegalStateException if any of them is still null.
     */
    @set:DslMandatory(group = "title2")
    var title: String? by Delegates.observable(null) { _, _, _ ->
        _defaultsBitFlags = _defaultsBitFlags and 4.inv()
    }

    @set:DslMandatory(group = "text3")
    var text: String? by Delegates.observable(null) { _, _, _ ->
        _defaultsBitFlags = _defaultsBitFlags and 8.inv()
    }

    var tickerText: String? by Delegates.observable(null) { _, _, _ ->
        _defaultsBitFlags = _defaultsBitFlags and 16.inv()
    }

    var sendButtonText: String? by Delegates.observable(null) { _, _, _ ->
        _defaultsBitFlags = _defaultsBitFlags and 32.inv()
    }

    var resSendButtonIcon: Int? by Delegates.observable(null) { _, _, _ ->
        _defaultsBitFlags = _defaultsBitFlags and 64.inv()
    }

    var discardButtonText: String? by Delegates.observable(null) { _, _, _ ->
        _defaultsBitFlags = _defaultsBitFlags and 128.inv()
    }

    var resDiscardButtonIcon: Int? by Delegates.observable(null) { _, _, _ ->
        _defaultsBitFlags = _defaultsBitFlags and 256.inv()
    }

    @set:DslMandatory(group = "channelName9")
    var channelName: String? by Delegates.observable(null) { _, _, _ ->
        _defaultsBitFlags = _defaultsBitFlags and 512.inv()
    }

    var channelDescription: String? by Delegates.observable(null) { _, _, _ ->
        _defaultsBitFlags = _defaultsBitFlags and 1024.inv()
    }

    var channelImportance: Int? by Delegates.observable(null) { _, _, _ ->
        _defaultsBitFlags = _defaultsBitFlags and 2048.inv()
    }

    var sendWithCommentButtonText: String? by Delegates.observable(null) { _, _, _ ->
        _defaultsBitFlags = _defaultsBitFlags and 4096.inv()
    }

    var resSendWithCommentButtonIcon: Int? by Delegates.observable(null) { _, _, _ ->
        _defaultsBitFlags = _defaultsBitFlags and 8192.inv()
    }

    var commentPrompt: String? by Delegates.observable(null) { _, _, _ ->
        _defaultsBitFlags = _defaultsBitFlags and 16384.inv()
    }

    var sendOnClick: Boolean? by Delegates.observable(null) { _, _, _ ->
        _defaultsBitFlags = _defaultsBitFlags and 32768.inv()
    }

    /**
     * Starts at -1 so every bit is set, meaning nothing has been assigned. Example: assigning only
     * title, text and channelName clears 4, 8 and 512, which leaves -1 - 524 = -525.
     */
    private var _defaultsBitFlags: Int = -1

    /**
     * Each with-method assigns through the observable setter, so it clears the same bit as a
     * direct assignment, and then returns this for chaining.
     */
    fun withEnabled(enabled: Boolean): NotificationConfigurationBuilder {
        this.enabled = enabled
        return this
    }

    fun withResIcon(resIcon: Int): NotificationConfigurationBuilder {
        this.resIcon = resIcon
        return this
    }

    fun withTitle(title: String): NotificationConfigurationBuilder {
        this.title = title
        return this
    }

    fun withText(text: String): NotificationConfigurationBuilder {
        this.text = text
        return this
    }

    /**
     * The argument is nullable, so withTickerText(null) marks the property as assigned with null
     * rather than leaving it at its default.
     */
    fun withTickerText(tickerText: String?): NotificationConfigurationBuilder {
        this.tickerText = tickerText
        return this
    }

    fun withSendButtonText(sendButtonText: String?): NotificationConfigurationBuilder {
        this.sendButtonText = sendButtonText
        return this
    }

    /**
     * Icon and importance with-methods take a non-null Int, so unlike the nullable text ones they
     * cannot assign null; only direct property assignment can.
     */
    fun withResSendButtonIcon(resSendButtonIcon: Int): NotificationConfigurationBuilder {
        this.resSendButtonIcon = resSendButtonIcon
        return this
    }

    fun withDiscardButtonText(discardButtonText: String?): NotificationConfigurationBuilder {
        this.discardButtonText = discardButtonText
        return this
    }

    fun withResDiscardButtonIcon(resDiscardButtonIcon: Int): NotificationConfigurationBuilder {
        this.resDiscardButtonIcon = resDiscardButtonIcon
        return this
    }

    fun withChannelName(channelName: String): NotificationConfigurationBuilder {
        this.channelName = channelName
        return this
    }

    fun withChannelDescription(channelDescription: String?): NotificationConfigurationBuilder {
        this.channelDescription = channelDescription
        return this
    }

    fun withChannelImportance(channelImportance: Int): NotificationConfigurationBuilder {
        this.channelImportance = channelImportance
        return this
    }

    fun withSendWithCommentButtonText(sendWithCommentButtonText: String?): NotificationConfigurationBuilder {
        this.sendWithCommentButtonText = sendWithCommentButtonText
        return this
    }

    fun withResSendWithCommentButtonIcon(resSendWithCommentButtonIcon: Int): NotificationConfigurationBuilder {
        this.resSendWithCommentButtonIcon = resSendWithCommentButtonIcon
        return this
    }

    fun withCommentPrompt(commentPrompt: String?): NotificationConfigurationBuilder {
        this.commentPrompt = commentPrompt
        return this
    }

    fun withSendOnClick(sendOnClick: Boolean): NotificationConfigurationBuilder {
        this.sendOnClick = sendOnClick
        return this
    }

    /**
     * The mandatory checks run before any reflection, so a missing value fails with a message that
     * names it. The listed parameter types must match the constructor signature exactly and in the
     * same order as the values passed, or getConstructor throws NoSuchMethodException. Each
     * value's mask bit equals its index in that list.
     */
    fun build(): NotificationConfiguration {
        checkNotNull(title) { "title must be assigned." }
        checkNotNull(text) { "text must be assigned." }
        // For unassigned Int and Boolean properties, build() passes 0 or false only to fill the
        // primitive slot; while the bit is still set, the constructor takes the declared default
        // instead. The trailing null fills the DefaultConstructorMarker slot.
        checkNotNull(channelName) { "channelName must be assigned." }
        // Calls the synthetic default-arguments constructor so unset properties keep their declared defaults
        return NotificationConfiguration::class.java.getConstructor(
            Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            String::class.java,
            Int::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            String::class.java,
            Int::class.javaPrimitiveType,
            String::class.java,
            Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            DefaultConstructorMarker::class.java,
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
