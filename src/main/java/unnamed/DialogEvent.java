package unnamed;

/**
 * A popup button was clicked; id is the view id of the button.
 */
public class DialogEvent {

    public final int id;

    public DialogEvent(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
