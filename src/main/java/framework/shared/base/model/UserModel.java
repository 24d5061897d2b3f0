/*
 * Plain data holder; its public fields start null and nothing here checks them.
 */
package framework.shared.base.model;

/**
 * The "model" part of the user reply: the account of the signed-in user.
 */
public class UserModel {
    public String id;
    public String nickname;
    public String avatar;
}
