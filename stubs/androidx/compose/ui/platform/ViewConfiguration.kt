// Stand-in for Compose UI's ViewConfiguration (the platform's touch timings); nothing reads its values yet.
package androidx.compose.ui.platform

/**
 * No members are declared, while Compose's ViewConfiguration has the touch slop and the press
 * timeouts.
 */
interface ViewConfiguration
