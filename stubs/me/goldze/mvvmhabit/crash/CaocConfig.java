// Stand-in for MVVMHabit's CaocConfig (crash-screen settings): apply() makes the built settings
// the current ones.
package me.goldze.mvvmhabit.crash;

public class CaocConfig {
    static CaocConfig current = new CaocConfig();
    boolean enabled = true, showErrorDetails = true, showRestartButton = true, trackActivities;

    public static class Builder {
        private final CaocConfig c = new CaocConfig();

        public static Builder create() {
            return new Builder();
        }

        public Builder enabled(boolean v) {
            c.enabled = v;
            return this;
        }

        public Builder showErrorDetails(boolean v) {
            c.showErrorDetails = v;
            return this;
        }

        public Builder showRestartButton(boolean v) {
            c.showRestartButton = v;
            return this;
        }

        public Builder trackActivities(boolean v) {
            c.trackActivities = v;
            return this;
        }

        /**
         * Only stores the config; unlike the library, nothing here shows an error activity after a
         * crash.
         */
        public void apply() {
            current = c;
        }
    }
}
