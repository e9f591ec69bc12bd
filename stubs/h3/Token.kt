// Stand-in for an obfuscated library token; the files only hand it to a constructor that ignores it.
package h3

class Token
