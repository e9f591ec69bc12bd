// Stand-in for Sentry's JsonObjectReader under its obfuscated name: [i] is the JSON reader it reads through.
package io.sentry

import io.sentry.vendor.gson.stream.a_2

class f0_2(@JvmField val i: a_2)
