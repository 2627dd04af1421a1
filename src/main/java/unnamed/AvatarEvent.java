package unnamed;

/** The avatar changed; path is the new image. */
public class AvatarEvent {
    public final String path;

    public AvatarEvent(String path) { this.path = path; }

    public String getPath() { return path; }
}
