package unnamed;

/** A screen that may consume back before the activity handles it. */
public interface BackPressHandler {
    /** True when consumed. */
    boolean onBackPressed();
}
