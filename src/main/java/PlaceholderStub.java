/**
 * Declares an empty public class with only a no-argument public constructor.
 */
public class PlaceholderStub {
    public PlaceholderStub() {}
}
