// Stand-in for the consent SDK's event listener: every event is ignored unless overridden.
package io.didomi.sdk.events

/**
 * The SDK's listener has many more events, such as consent changes; only these three exist here.
 */
open class EventListener {
    open fun ready(event: ReadyEvent) {}

    open fun showNotice(event: ShowNoticeEvent) {}

    open fun hideNotice(event: HideNoticeEvent) {}
}
