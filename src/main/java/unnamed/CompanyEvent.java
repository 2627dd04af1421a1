package unnamed;

/** A company was picked; readers take it from the repository. */
public class CompanyEvent {
}
