// Stand-in for the consent SDK's notice and ready events.
package io.didomi.sdk.events

class ReadyEvent

class ShowNoticeEvent

class HideNoticeEvent
