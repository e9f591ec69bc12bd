// Adapter: Feign's OkHttp-backed client under the obfuscated name the files use.
package P7

import feign.Client

/** [flags] carries the original's defaulted-parameter mask; every default applies. */
class d_2(client: okhttp3.OkHttpClient, @Suppress("UNUSED_PARAMETER") flags: Int) :
    Client by feign.okhttp.OkHttpClient(client)
