package unnamed;

/** The theme changed. */
public class ThemeEvent {
}
