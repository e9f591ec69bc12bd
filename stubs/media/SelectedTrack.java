// Stand-in for a media3 track group entry under a made-up name: the value it is described by.
package media;

public final class SelectedTrack {
    public final Object format;

    public SelectedTrack(Object format) {
        this.format = format;
    }
}
