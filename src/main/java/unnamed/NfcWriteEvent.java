package unnamed;

/** A value was written to an NFC tag, with the extra and the request's flag. */
public class NfcWriteEvent {
    public final String value, extra, flag;

    public NfcWriteEvent(String value, String extra, String flag) {
        this.value = value;
        this.extra = extra;
        this.flag = flag;
    }

    public String getValue() { return value; }
    public String getFlag() { return flag; }
}
