// Stand-in for Coil's Target: where a request's image goes.
package coil.target

/**
 * Coil's Target has onStart, onSuccess and onError callbacks; this stub declares none.
 */
interface Target
