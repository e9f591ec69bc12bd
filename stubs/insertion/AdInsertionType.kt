// Stand-in for the analytics SDK's ad insertion types.
package insertion

enum class AdInsertionType { CLIENT_SIDE, SERVER_SIDE }
