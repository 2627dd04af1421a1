package unnamed;

/** A screen that colours the status bar itself. */
public interface StatusBarColorable {
    void changeStatusBarColor();
}
