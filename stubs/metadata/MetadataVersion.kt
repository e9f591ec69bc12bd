// Stand-in for kotlin-reflect's JVM metadata version.
package metadata

class MetadataVersion(vararg val numbers: Int)
