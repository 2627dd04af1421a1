package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import com.github.terrakok.cicerone.Command;
import com.github.terrakok.cicerone.androidx.AppNavigator;
import com.github.terrakok.cicerone.androidx.FragmentScreen;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Cicerone's AppNavigator with the host activity's hooks: updateMenus after each command batch,
 * onBackCommand with the screen a back leaves, setupTransaction for every fragment transaction.
 */
public class FragmentNavigator extends AppNavigator {

    /** The screens opened, by key, so a back can name the screen it leaves. */
    public final Map<String, Screen> screens = new HashMap<>();

    public FragmentNavigator(@NonNull FragmentActivity activity, int containerId) {
        super(activity, containerId);
    }

    @Override
    public void applyCommands(@NonNull Command[] commands) {
        super.applyCommands(commands);
        getFragmentManager().executePendingTransactions();
        if (current() != null) updateMenus();
    }

    public void updateMenus() {
    }

    /** Called on back with the screen being left, before it is popped. */
    public void onBackCommand(ScreenCommand command) {
    }

    public void setupTransaction(Screen nextScreen, FragmentTransaction transaction,
                                 @Nullable Fragment currentFragment, Fragment nextFragment) {
    }

    private Fragment current() {
        return getFragmentManager().findFragmentById(getContainerId());
    }

    @Override
    protected void back() {
        List<String> stack = getLocalStackCopy();
        String key = !stack.isEmpty() ? stack.get(stack.size() - 1)
                : current() != null ? current().getTag() : null;
        if (key != null) {
            Screen screen = screens.get(key);
            onBackCommand(new ScreenCommand(screen != null ? screen : new KeyScreen(key)));
        }
        super.back();
    }

    @Override
    protected void setupFragmentTransaction(@NonNull FragmentScreen screen,
                                            @NonNull FragmentTransaction transaction,
                                            @Nullable Fragment currentFragment,
                                            @NonNull Fragment nextFragment) {
        super.setupFragmentTransaction(screen, transaction, currentFragment, nextFragment);
        if (currentFragment != null) {
            // The screen underneath pauses, so a back resumes it (its toolbar becomes the action bar again).
            transaction.setMaxLifecycle(currentFragment, Lifecycle.State.STARTED);
        }
        Screen next = screen instanceof Screen ? (Screen) screen : new KeyScreen(screen.getScreenKey());
        screens.put(next.getScreenKey(), next);
        setupTransaction(next, transaction, currentFragment, nextFragment);
    }

    /** A screen known only by its key; it makes no fragment. */
    public static class KeyScreen implements Screen {
        public final String key;

        public KeyScreen(String key) { this.key = key; }

        @NonNull
        @Override
        public String getScreenKey() { return key; }

        @Override
        public boolean getClearContainer() { return false; }

        @NonNull
        @Override
        public Fragment createFragment(@NonNull FragmentFactory factory) {
            throw new IllegalStateException(key);
        }
    }
}
