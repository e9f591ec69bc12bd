/*
 * Reads an image as a single sample by handing the extractor calls to one SingleSampleReader
 * chosen from the variant at construction. sniff, read, seek and init pass their arguments and
 * return values straight through, while release does not touch the reader.
 */
package app.image;

import app.extractor.MediaExtractor;
import app.extractor.MediaInput;
import app.extractor.MediaOutput;
import app.extractor.SingleSampleReader;
import app.io.ReadBuffer;

public final class ImageExtractor implements MediaExtractor {
    /**
     * Assigned once in the constructor, on exactly one of its two paths, and never replaced, so an
     * instance keeps one format for its whole life.
     */
    public final SingleSampleReader delegate;
    public final int variant;

    public ImageExtractor(int variant) {
        this.variant = variant;
        // Variant 1 reads PNG, every other variant reads BMP.
        if (variant != 1) {
            this.delegate = new SingleSampleReader(16973, 2, "image/bmp");
            return;
        }
        // Reached only when variant equals 1; the return on the other path means the final field
        // is assigned on one path only.
        this.delegate = new SingleSampleReader(35152, 2, "image/png");
    }

    private final void noOp() {}

    private final void noOpAlso() {}

    @Override
    public final boolean sniff(MediaInput input) {
        switch (this.variant) {
        }
        return this.delegate.sniff(input);
    }

    @Override
    public final int read(MediaInput input, ReadBuffer readBuffer) {
        switch (this.variant) {
        }
        return this.delegate.read(input, readBuffer);
    }

    @Override
    public final void seek(long position, long timeUs) {
        switch (this.variant) {
        }
        this.delegate.seek(position, timeUs);
    }

    @Override
    public final void release() {
        switch (this.variant) {
        }
    }

    @Override
    public final void init(MediaOutput output) {
        switch (this.variant) {
        }
        this.delegate.init(output);
    }
}
