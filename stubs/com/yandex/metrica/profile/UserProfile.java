package com.yandex.metrica.profile;

import java.util.ArrayList;

/** Stand-in: the AppMetrica service cannot run here. Updates in the order applied. */
public class UserProfile extends ArrayList<String> {

    public static Builder newBuilder() {
        return new UserProfile().new Builder();
    }

    public class Builder {

        public Builder apply(String update) {
            add(update);
            return this;
        }

        public UserProfile build() {
            return UserProfile.this;
        }
    }
}
