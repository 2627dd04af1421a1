package unnamed;

/**
 * A company was picked in the company search; readers take it from the repository.
 */
public class CompanyEvent {
}
