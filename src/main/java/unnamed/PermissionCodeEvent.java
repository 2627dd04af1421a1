package unnamed;

/** Permission result code: 2 already granted, -2 below Android 6, 1 granted, -1 denied. */
public class PermissionCodeEvent {
    public final int code;
    public final String flag;

    public PermissionCodeEvent(int code, String flag) {
        this.code = code;
        this.flag = flag;
    }

    public int getCode() { return code; }
    public String getFlag() { return flag; }
}
