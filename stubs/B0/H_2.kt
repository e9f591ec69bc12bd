// Adapter for Compose UI's MeasurePolicy under its obfuscated name.
package B0

typealias H_2 = androidx.compose.foundation.layout.MeasurePolicy
