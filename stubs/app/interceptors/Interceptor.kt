// Stand-in for the image loader's one registered component; the stand-in loader decodes and fetches nothing, so it has no work.
package app.interceptors

class Interceptor
