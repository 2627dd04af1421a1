package unnamed;

/**
 * A screen that may consume the back press before the activity handles it.
 */
public interface BackPressHandler {

    /**
     * True when the back press was consumed.
     */
    boolean onBackPressed();
}
