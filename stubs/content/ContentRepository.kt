// Adapter: Coil's ImageLoader under the made-up name the app binds it by; an interface because Java files name it.
package content

interface ContentRepository : coil.ImageLoader
