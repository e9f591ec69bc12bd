// Stand-in for Sentry's client report under its obfuscated name: counts of discarded events.
package io.sentry.clientreport

class b_2(val discarded: Map<String, Long>)
