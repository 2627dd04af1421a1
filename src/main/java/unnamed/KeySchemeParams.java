package unnamed;

/** A key scheme: its name and key size in bits. */
public class KeySchemeParams {
    public final String name;
    public final int keySize;

    public KeySchemeParams(String name, int keySize) {
        this.name = name;
        this.keySize = keySize;
    }
}
