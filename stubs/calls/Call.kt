// Adapter: Retrofit's Call under the made-up name the files use.
package calls

typealias Call<T> = retrofit2.Call<T>
