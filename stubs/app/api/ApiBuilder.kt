// Adapter: Feign's builder under the made-up name the files use, with the parts they set by name.
package app.api

import feign.Client
import feign.Feign
import feign.codec.Decoder

class ApiBuilder {
    /** The HTTP client the requests go through. */
    var callFactory: Client? = null

    /** Turns responses into the declared return types. */
    var converter: Decoder? = null

    /** The Feign builder with [callFactory] and [converter] applied. */
    val delegate: Feign.Builder
        get() = Feign.builder().also { builder ->
            callFactory?.let { builder.client(it) }
            converter?.let { builder.decoder(it) }
        }
}
