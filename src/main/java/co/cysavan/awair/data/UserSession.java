/*
 * Singleton that holds the signed-in user's profile in memory. setAuthUser builds a UserProfile
 * from an AUser, and logout clears it.
 */
package co.cysavan.awair.data;

import co.cysavan.awair.api.model.AUser;
import co.cysavan.awair.model.UserProfile;

public class UserSession extends BaseSession {

    /**
     * volatile keeps the double-checked locking in getInstance from publishing a partly built
     * instance.
     */
    private static volatile UserSession instance = null;

    private UserProfile user;

    private UserSession() { }

    public static UserSession getInstance() {
        // if already inited, no need to get lock everytime
        if (instance == null) {
            synchronized (UserSession.class) {
                if (instance == null) {
                    instance = new UserSession();
                }
            }
        }

        return instance;
    }

    public UserProfile getUser() {
        return user;
    }

    /**
     * The user is cleared before reset runs.
     */
    public void logout() {
        clearUser();

        reset();
    }

    public void clearUser() {
        user = null;
    }


    public void setUser(UserProfile user) {
        this.user = user;
    }

    public void setAuthUser(AUser auth) {

        // The arguments must follow UserProfile's constructor order; an AUser of null throws
        // NullPointerException here.
        UserProfile userProfile = new UserProfile(auth.getUserId(), auth.getEmail(), auth.getFirstName(), auth.getLastName(),
                auth.getDobYear(), auth.getDobMonth(), auth.getDobDay(), auth.getGender(), auth.getTempUnit());

        // The constructor is private and getInstance is the only place an instance is created, so
        // this call resolves to the same object as this.
        UserSession.getInstance().setUser(userProfile);
    }

    public void reset() {
    }

}
