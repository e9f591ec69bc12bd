// Stand-in for Compose UI's FontFamily.Resolver under its obfuscated name; fonts are kept by name, nothing is loaded.
package Q0

interface n_2 {
    companion object Default : n_2
}
