package unnamed;

/**
 * A public or private key with the parameters of its scheme.
 */
public class KeyParamsBase {

    public final boolean privateKey;
    public final KeySchemeParams parameters;

    public KeyParamsBase(boolean isPrivate, KeySchemeParams parameters) {
        this.privateKey = isPrivate;
        this.parameters = parameters;
    }

    public boolean isPrivate() {
        return privateKey;
    }

    public KeySchemeParams getParameters() {
        return parameters;
    }
}
