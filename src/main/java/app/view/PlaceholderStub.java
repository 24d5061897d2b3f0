package app.view;

/**
 * An object of the expression engine's view tree that an {@link app.finder.ObjectFinder} tests;
 * the finders call none of its members.
 */
public interface PlaceholderStub {
}
