// Stand-in for the consent SDK's state of one purpose or vendor under a made-up name: whether it is flagged or excluded.
package purposes

class PurposeState(val flagged: Boolean, val excluded: Boolean)
