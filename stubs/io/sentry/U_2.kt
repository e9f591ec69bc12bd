// Stand-in for Sentry's Integration type under its obfuscated name.
package io.sentry

interface U_2
