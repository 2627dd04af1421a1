package unnamed;

import com.github.terrakok.cicerone.Command;

/** A command about one screen, e.g. the screen a back leaves. */
public class ScreenCommand implements Command {
    public final Screen screen;

    public ScreenCommand(Screen screen) { this.screen = screen; }

    public Screen getScreen() { return screen; }
}
