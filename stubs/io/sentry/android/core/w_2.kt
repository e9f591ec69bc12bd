// Stand-in for Sentry Android's BuildInfoProvider under its obfuscated name (no members are called).
package io.sentry.android.core

class w_2
