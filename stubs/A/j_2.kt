// Stand-in for Compose foundation's MutableInteractionSource under its obfuscated name; no pointer or focus reaches the host, so it holds no interactions and the files only hand it on.
package A

class j_2
