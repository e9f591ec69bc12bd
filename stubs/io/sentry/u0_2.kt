// Stand-in for Sentry's ObjectWriter under its obfuscated name (the writers' methods are their own).
package io.sentry

interface u0_2
