// Stand-in for Sentry's scope stack item under its obfuscated name: the client and scope that one push holds.
package io.sentry

class I1_2(val client: Any?, val scope: Any?)
