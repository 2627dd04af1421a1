package unnamed;

/** The change-password screen came to the top. */
public class ChangePwdEvent {
}
