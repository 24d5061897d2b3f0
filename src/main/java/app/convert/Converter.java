/*
 * Two-way mapping between types P and D, forward and back.
 */
package app.convert;

public interface Converter<P, D> {
    D convert(P p);

    P reverse(D d);
}
