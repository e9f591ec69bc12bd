// Stand-in for Compose foundation's interaction source under its obfuscated name; the files only hand it on.
package A

class i_2
