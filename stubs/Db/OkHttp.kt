// Adapter: the OkHttp client under the obfuscated name the files use.
package Db

typealias B_2 = okhttp3.OkHttpClient
