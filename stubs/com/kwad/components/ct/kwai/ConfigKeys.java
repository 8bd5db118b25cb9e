// Stand-in for the content SDK's remote config: values are set by the host (or a test).
package com.kwad.components.ct.kwai;

public final class ConfigKeys {
    /** Empty: the login dialog uses its built-in page. */
    public static final StringKey LOGIN_PAGE_URL = new StringKey();

    public static final class StringKey {
        private volatile String value = "";

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
