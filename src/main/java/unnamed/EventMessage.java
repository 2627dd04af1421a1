package unnamed;

/** The session ended (logout); open pages close. */
public class EventMessage {
}
