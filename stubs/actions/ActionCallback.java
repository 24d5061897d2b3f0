// Stand-in for a part of the vivo ad SDK's internals, which no registry serves here.
// Not the real SDK: a listener told of an ad load's session.
package actions;

import session.Session;

public interface ActionCallback {
    void handle(Session session);
}
