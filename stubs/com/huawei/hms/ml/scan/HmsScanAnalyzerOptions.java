// Stand-in for the Huawei scan kit's com.huawei.hms.ml.scan.HmsScanAnalyzerOptions (no options).
package com.huawei.hms.ml.scan;

public class HmsScanAnalyzerOptions {

    public static class Creator {
        public HmsScanAnalyzerOptions create() {
            return new HmsScanAnalyzerOptions();
        }
    }
}
