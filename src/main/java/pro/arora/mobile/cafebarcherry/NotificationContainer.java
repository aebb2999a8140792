/*
 * Process-wide holder for one pending notification string. It is created on first access;
 * setNotification replaces the stored value and removeNotification clears it to null.
 */
package pro.arora.mobile.cafebarcherry;

public class NotificationContainer {
    private static NotificationContainer instance;

    private NotificationContainer() {}

    private String notification;

    public void setNotification(String str) {
        notification = str;
    }

    public String getNotification() {
        return notification;
    }

    public void removeNotification() {
        notification = null;
    }

    public static NotificationContainer getInstance() {
        // The instance is created on first use and then reused.
        if (instance == null)
            instance = new NotificationContainer();
        return instance;
    }
}
