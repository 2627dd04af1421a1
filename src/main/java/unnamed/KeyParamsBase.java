package unnamed;

/** A public or private key with its scheme's parameters. */
public class KeyParamsBase {
    public final boolean privateKey;
    public final KeySchemeParams parameters;

    public KeyParamsBase(boolean isPrivate, KeySchemeParams parameters) {
        this.privateKey = isPrivate;
        this.parameters = parameters;
    }
}
