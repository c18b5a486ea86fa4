package org.acra.config

/**
 * Configures the Notification Manager.
 *
 * @property enabled Whether the Notification Manager is active.
 * @property resIcon Icon displayed in the notification.
 * @property title Title of the notification.
 * @property text Text of the notification.
 * @property tickerText Text displayed in the ticker of the notification (if the device has such a thing).
 * @property sendButtonText Text of the notification's button used to send the report.
 * @property resSendButtonIcon The send button icon.
 * @property discardButtonText Text of the notification's button used to discard the report.
 * @property resDiscardButtonIcon The discard button's icon.
 * @property channelName Name of the notification channel.
 * @property channelDescription Description of the notification channel.
 * @property channelImportance Importance of the notification.
 * @property sendWithCommentButtonText Text of the notification's button used to send the report with a comment.
 * @property resSendWithCommentButtonIcon The send with comment button's icon.
 * @property commentPrompt Prompt shown when the user is asked for a comment.
 * @property sendOnClick Whether a click on the notification sends the report.
 */
data class NotificationConfiguration(
    val enabled: Boolean = true,
    val resIcon: Int = 0,
    val title: String,
    val text: String,
    val tickerText: String? = null,
    val sendButtonText: String? = null,
    val resSendButtonIcon: Int = 0,
    val discardButtonText: String? = null,
    val resDiscardButtonIcon: Int = 0,
    val channelName: String,
    val channelDescription: String? = null,
    val channelImportance: Int = 0,
    val sendWithCommentButtonText: String? = null,
    val resSendWithCommentButtonIcon: Int = 0,
    val commentPrompt: String? = null,
    val sendOnClick: Boolean = false,
)
