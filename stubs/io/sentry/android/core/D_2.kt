// Stand-in for a Sentry Android marker interface under its obfuscated name (no members are called).
package io.sentry.android.core

interface D_2
