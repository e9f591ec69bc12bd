// Stand-in for an obfuscated library interface; the files only name it as a supertype.
package F1

interface k
