package unnamed;

import com.github.terrakok.cicerone.Command;

/**
 * A navigation command about one screen, for example the screen a back command leaves.
 */
public class ScreenCommand implements Command {

    public final Screen screen;

    public ScreenCommand(Screen screen) {
        this.screen = screen;
    }

    public Screen getScreen() {
        return screen;
    }
}
