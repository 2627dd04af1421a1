package unnamed;

/** The privacy agreement link was clicked. */
public class PrivacyEvent {
}
