// Stand-in for a media description under a made-up name: artwork, titles and track counts, and the bundle keys they are stored under.
package media;

import android.graphics.Bitmap;

public final class MediaInfo {
    public static final String ARTWORK_KEY = "artwork";
    public static final String TITLE_KEY = "title";
    public static final String ARTIST_KEY = "artist";
    public static final String TRACK_NUMBER_KEY = "trackNumber";
    public static final String TOTAL_TRACK_COUNT_KEY = "totalTrackCount";
    public static final String ALBUM_TITLE_KEY = "albumTitle";
    public static final String ALBUM_ARTIST_KEY = "albumArtist";

    public final Bitmap artwork;
    public final String title;
    public final String artist;
    public final int trackNumber;
    public final int totalTrackCount;
    public final String albumTitle;
    public final String albumArtist;

    public MediaInfo(Bitmap artwork, String title, String artist, int trackNumber, int totalTrackCount,
            String albumTitle, String albumArtist) {
        this.artwork = artwork;
        this.title = title;
        this.artist = artist;
        this.trackNumber = trackNumber;
        this.totalTrackCount = totalTrackCount;
        this.albumTitle = albumTitle;
        this.albumArtist = albumArtist;
    }
}
