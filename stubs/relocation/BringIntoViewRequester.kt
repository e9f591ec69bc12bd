// Stand-in for Compose foundation's BringIntoViewRequester under a made-up package; the files only pass it along.
package relocation

/**
 * Declares no members, unlike Compose's BringIntoViewRequester, which has a suspending
 * bringIntoView.
 */
interface BringIntoViewRequester
