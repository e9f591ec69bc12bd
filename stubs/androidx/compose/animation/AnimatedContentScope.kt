// Stand-in for Compose animation's content scope; content shows at once, with no transition.
package androidx.compose.animation

interface AnimatedContentScope

object AnimatedContentScopeInstance : AnimatedContentScope
