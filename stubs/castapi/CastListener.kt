// Stand-in for Google Cast's Cast.Listener under a made-up name; the files only name it as a type.
package castapi

interface CastListener
