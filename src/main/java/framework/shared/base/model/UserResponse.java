/*
 * Plain data holder; both parts start null and nothing here fills or checks them.
 */
package framework.shared.base.model;

/**
 * The server's user reply: the account ("model") and the session and balances ("ext").
 */
public class UserResponse {
    public UserModel model;
    public UserExt ext;
}
