// Stand-in for the DCloud uni-app SDK's io.dcloud.feature.sdk.DCSDKInitConfig (no runtime uses the options).
package io.dcloud.feature.sdk;

public class DCSDKInitConfig {

    public static class Builder {
        /**
         * These setters drop their values; the SDK's builder keeps them.
         */
        public Builder setCapsule(boolean capsule) { return this; }
        public Builder setEnableBackground(boolean enable) { return this; }
        public Builder setMenuDefFontSize(String size) { return this; }
        public Builder setMenuDefFontColor(String color) { return this; }
        public Builder setMenuDefFontWeight(String weight) { return this; }

        public DCSDKInitConfig build() {
            return new DCSDKInitConfig();
        }
    }
}
