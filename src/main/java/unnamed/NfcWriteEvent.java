package unnamed;

/**
 * A value was written to an NFC tag, with the extra and the flag of the request.
 */
public class NfcWriteEvent {

    public final String value;
    public final String extra;
    public final String flag;

    public NfcWriteEvent(String value, String extra, String flag) {
        this.value = value;
        this.extra = extra;
        this.flag = flag;
    }

    public String getValue() {
        return value;
    }

    public String getExtra() {
        return extra;
    }

    public String getFlag() {
        return flag;
    }
}
