// Adapter: Feign's OkHttp-backed client under the made-up name the files use.
package app.calls

typealias CallFactory = P7.d_2
