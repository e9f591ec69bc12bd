// Stand-in for an obfuscated media source type; the files only hand it to a constructor.
package androidx.media3.exoplayer.source

class n_2
