// Adapter for constraintlayout-compose's Measurer under its obfuscated name (the stand-in's Measurer).
package d1

typealias w_2 = androidx.constraintlayout.compose.Measurer
