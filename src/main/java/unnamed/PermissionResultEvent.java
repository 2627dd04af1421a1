package unnamed;

/** The permission result, and whether the requester should navigate on. */
public class PermissionResultEvent {
    public final boolean granted, navigate;

    public PermissionResultEvent(boolean granted, boolean navigate) {
        this.granted = granted;
        this.navigate = navigate;
    }

    public boolean isGranted() { return granted; }
    public boolean isNavigate() { return navigate; }
}
