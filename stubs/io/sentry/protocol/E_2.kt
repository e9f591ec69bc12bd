// Stand-in for Sentry's User under its obfuscated name.
package io.sentry.protocol

class E_2
