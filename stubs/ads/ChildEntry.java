// Stand-in for media3's concatenated-timeline child holder (MediaSourceInfoHolder) under a made-up name.
package ads;

public interface ChildEntry {
    FieldType getTimeline();

    Object getUid();
}
