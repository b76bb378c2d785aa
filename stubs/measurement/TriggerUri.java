// Stands in for Firebase Analytics' trigger URI record (zzmu): the URI, its source and when it was recorded.
package measurement;

public class TriggerUri {
    public final String uri;
    public final int source;
    public final long timestamp;

    public TriggerUri(String uri, int source, long timestamp) {
        this.uri = uri;
        this.source = source;
        this.timestamp = timestamp;
    }
}
