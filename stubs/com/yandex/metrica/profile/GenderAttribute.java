package com.yandex.metrica.profile;

/** Stand-in: the AppMetrica service cannot run here. */
public class GenderAttribute {

    public enum Gender {
        MALE, FEMALE
    }
}
