package unnamed;

/** A scan result: the scanned value and an extra. */
public class ScanResultEvent {
    public final String value, extra;

    public ScanResultEvent(String value, String extra) {
        this.value = value;
        this.extra = extra;
    }

    public String getValue() { return value; }
}
