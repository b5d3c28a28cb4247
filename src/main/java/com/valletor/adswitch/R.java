package com.valletor.adswitch;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int app_name = 2131492908;

        private string() {
        }
    }
}
