// Stand-in for Sentry's fragment lifecycle integration under its obfuscated name; the files only hand it on.
package io.sentry.android.fragment

class c_2
