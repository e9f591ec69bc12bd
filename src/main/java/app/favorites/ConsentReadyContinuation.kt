/*
 * Waits for consent SDK readiness and packs the result with the checker's versionInfo into
 * settings.
 */
package app.favorites

import app.content.KidsAppSettings

internal class ConsentReadyContinuation(
    private val checker: ConsentChecker,
) {
    suspend operator fun invoke(): KidsAppSettings {
        val ready = checker.awaitDidomiReady()
        return KidsAppSettings(ready, checker.versionInfo)
    }
}
