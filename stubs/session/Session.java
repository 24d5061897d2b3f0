// Stand-in for a part of the vivo ad SDK's internals, which no registry serves here.
// Not the real SDK: the state an ad load hands to its listeners (the project reads none of it).
package session;

public class Session {
}
