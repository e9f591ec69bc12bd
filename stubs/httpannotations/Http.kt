// Adapter: Retrofit's HTTP annotations under the made-up names the files use.
package httpannotations

typealias Body = retrofit2.http.Body
typealias Headers = retrofit2.http.Headers
typealias POST = retrofit2.http.POST
typealias Url = retrofit2.http.Url
