/*
 * Declares one HTTP POST that sends an event as a JSON body to a URL given on each call.
 */
package eventdispatch

import calls.Call
import httpannotations.Body
import httpannotations.Headers
import httpannotations.POST
import httpannotations.Url
import network.Event

interface EventApi {

    @Headers("Content-Type: application/json")
    @POST
    fun postEvent(@Url eventUrl: String, @Body event: Event): Call<Void?>
}
