package unnamed;

/** Text read from an NFC tag, with the request's flag. */
public class NfcReadEvent {
    public final String text, flag;

    public NfcReadEvent(String text, String flag) {
        this.text = text;
        this.flag = flag;
    }

    public String getText() { return text; }
    public String getFlag() { return flag; }
}
