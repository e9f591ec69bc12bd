package content

/**
 * The image loader as the app module binds it (body 11 of app.di3.KoinDefinitions); a class
 * because the Java connectivity holders name it.
 */
interface ContentRepository : coil.ImageLoader
