package unnamed;

/** A popup button was clicked; id is its view id. */
public class DialogEvent {
    public final int id;

    public DialogEvent(int id) { this.id = id; }

    public int getId() { return id; }
}
