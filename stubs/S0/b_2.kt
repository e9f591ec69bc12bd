// Stand-in for Compose UI text's LocaleList under its obfuscated name (kept as given).
package S0

class b_2
