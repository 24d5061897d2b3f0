// Stand-in for a part of the vivo ad SDK's internals, which no registry serves here.
// Not the real SDK: a listener told of an ad load's session.
package results;

import session.Session;

public interface ResultCallback {
    void handle(Session session);
}
