// Stand-in for a part of the vivo ad SDK's internals, which no registry serves here.
// Not the real SDK: a loaded ad as the loader hands it to its listener (the project calls none of its members).
package adapi;

public interface AdItem {
}
