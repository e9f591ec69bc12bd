package app.filter

/** What an info lane button (contact, imprint, privacy info) does when pressed: opens its page. */
typealias ContactLane = () -> Unit
