/*
 * Keeps the collaborators for building identifiers and an identifier source created lazily through
 * an initializer bound to this instance.
 */
package app.telemetry2

import helpers.LazyValues
import lazyinit.LazyInitializer
import moshi.Moshi
import reactive.Scheduler
import sdk.Setup
import source.IdentifierSource

class MultiIdentifierBuilder internal constructor(
    private val moshi: Moshi,
    private val libraryInfoBuilder: SetupHolder,
    private val clientInfoBuilder: ClientInfoBuilder,
    private val scheduler: Scheduler,
    setup : Setup
) {

    // Deferred identifier source.
    private val identifier: IdentifierSource = LazyValues.create(LazyInitializer(this, 5))

    /**
     * The log tag is derived from setup, which is only a constructor parameter and is not kept as
     * a property.
     */
    private val logTag = setup.logTag("MultiIdentifierBuilder")

}
