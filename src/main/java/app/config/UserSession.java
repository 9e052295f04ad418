/*
 * Holds one process-wide session whose token is read and written through a lazily created
 * instance; creation happens under the class lock and is checked again there, so concurrent first
 * calls share one object.
 */
package app.config;

public class UserSession {

    public static UserSession instance;

    public String token;

    public static UserSession getInstance() {
        if (instance == null) {
            synchronized (UserSession.class) {
                if (instance == null) {
                    instance = new UserSession();
                }
            }
        }
        return instance;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
