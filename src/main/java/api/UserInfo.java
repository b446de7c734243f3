package api;

/**
 * The signed-in user, as stored under USER_INFO (JSON read with Gson).
 */
public class UserInfo {
    public String token;
    public String deviceId;
    public String nickname;
    public boolean vip;
}
