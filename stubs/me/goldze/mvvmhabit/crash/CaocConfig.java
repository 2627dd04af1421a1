// Stand-in for me.goldze.mvvmhabit.crash.CaocConfig (MVVMHabit's crash-screen settings, not
// served): a builder whose apply() stores the settings where the app can read them back.
package me.goldze.mvvmhabit.crash;

public class CaocConfig {
    private static CaocConfig sConfig = new CaocConfig();

    private boolean enabled = true;
    private boolean showErrorDetails = true;
    private boolean showRestartButton = true;
    private boolean trackActivities = false;

    /** The settings last applied (defaults before any apply()). */
    public static CaocConfig getConfig() {
        return sConfig;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isShowErrorDetails() {
        return showErrorDetails;
    }

    public boolean isShowRestartButton() {
        return showRestartButton;
    }

    public boolean isTrackActivities() {
        return trackActivities;
    }

    public static class Builder {
        private final CaocConfig config = new CaocConfig();

        /** A builder starting from the current settings. */
        public static Builder create() {
            Builder builder = new Builder();
            copy(sConfig, builder.config);
            return builder;
        }

        public Builder enabled(boolean enabled) {
            config.enabled = enabled;
            return this;
        }

        public Builder showErrorDetails(boolean showErrorDetails) {
            config.showErrorDetails = showErrorDetails;
            return this;
        }

        public Builder showRestartButton(boolean showRestartButton) {
            config.showRestartButton = showRestartButton;
            return this;
        }

        public Builder trackActivities(boolean trackActivities) {
            config.trackActivities = trackActivities;
            return this;
        }

        public CaocConfig get() {
            return config;
        }

        /** Makes these settings the current ones (CaocConfig.getConfig()). */
        public void apply() {
            CaocConfig applied = new CaocConfig();
            copy(config, applied);
            sConfig = applied;
        }

        private static void copy(CaocConfig from, CaocConfig to) {
            to.enabled = from.enabled;
            to.showErrorDetails = from.showErrorDetails;
            to.showRestartButton = from.showRestartButton;
            to.trackActivities = from.trackActivities;
        }
    }
}
