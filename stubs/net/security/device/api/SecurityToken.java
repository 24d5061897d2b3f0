// Stand-in for the token class of the device-security (risk control) SDK, which no registry here
// serves: the project only reads its token text.
package net.security.device.api;

public class SecurityToken {
    public String token;
}
