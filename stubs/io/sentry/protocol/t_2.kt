// Stand-in for Sentry's Contexts under its obfuscated name: named context objects.
package io.sentry.protocol

import java.util.concurrent.ConcurrentHashMap

class t_2 : ConcurrentHashMap<String, Any>()
