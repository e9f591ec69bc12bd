// Stand-in for media3's Metadata.Entry under the made-up name the metadata classes implement.
package metadata

interface Bundleable : androidx.media3.common.Metadata.Entry
