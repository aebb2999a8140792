package com.yandex.metrica.profile;

/** Stand-in: the AppMetrica service cannot run here. */
public class Attribute {
    private final String key;

    private Attribute(String key) {
        this.key = key;
    }

    public static Attribute name() {
        return new Attribute("name");
    }

    public static Attribute birthDate() {
        return new Attribute("birth_date");
    }

    public static Attribute gender() {
        return new Attribute("gender");
    }

    public static Attribute customBoolean(String key) {
        return new Attribute(key);
    }

    public static Attribute customString(String key) {
        return new Attribute(key);
    }

    public static Attribute customNumber(String key) {
        return new Attribute(key);
    }

    /**
     * Returns a plain key=value string; AppMetrica's attributes return UserProfileUpdate objects.
     */
    public String withValue(Object value) {
        return key + "=" + value;
    }

    public String withBirthDate(int year, int month, int day) {
        return withValue(year + "-" + month + "-" + day);
    }
}
