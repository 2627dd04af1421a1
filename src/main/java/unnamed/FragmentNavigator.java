package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentTransaction;

import com.github.terrakok.cicerone.Command;
import com.github.terrakok.cicerone.androidx.AppNavigator;
import com.github.terrakok.cicerone.androidx.FragmentScreen;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Cicerone's AppNavigator with the hooks the host activity uses: updateMenus after each command
 * batch, onBackCommand with the screen a back leaves, and setupTransaction for every fragment
 * transaction. Fragment tags are screen keys.
 */
public class FragmentNavigator extends AppNavigator {

    /**
     * The screens this navigator opened, by key, so a back can name the screen it leaves.
     */
    public final Map<String, Screen> screens = new HashMap<>();

    public FragmentNavigator(@NonNull FragmentActivity activity, int containerId) {
        super(activity, containerId);
    }

    /**
     * Applies the commands, runs the pending transactions and then updates the menus when a
     * fragment is showing.
     */
    @Override
    public void applyCommands(@NonNull Command[] commands) {
        super.applyCommands(commands);
        getFragmentManager().executePendingTransactions();
        if (getFragmentManager().findFragmentById(getContainerId()) != null) {
            updateMenus();
        }
    }

    /**
     * Called after each command batch, with the new top fragment in the container.
     */
    public void updateMenus() {
    }

    /**
     * Called on back with the screen being left, before it is popped.
     */
    public void onBackCommand(ScreenCommand command) {
    }

    /**
     * Called for every fragment transaction this navigator commits.
     */
    public void setupTransaction(Screen nextScreen, FragmentTransaction transaction,
                                 @Nullable Fragment currentFragment, Fragment nextFragment) {
    }

    @Override
    protected void back() {
        String key = null;
        List<String> stack = getLocalStackCopy();
        if (!stack.isEmpty()) {
            key = stack.get(stack.size() - 1);
        } else {
            Fragment current = getFragmentManager().findFragmentById(getContainerId());
            if (current != null) {
                key = current.getTag();
            }
        }
        if (key != null) {
            onBackCommand(new ScreenCommand(findScreen(key)));
        }
        super.back();
    }

    @Override
    protected void setupFragmentTransaction(@NonNull FragmentScreen screen,
                                            @NonNull FragmentTransaction fragmentTransaction,
                                            @Nullable Fragment currentFragment,
                                            @NonNull Fragment nextFragment) {
        super.setupFragmentTransaction(screen, fragmentTransaction, currentFragment, nextFragment);
        Screen next = screen instanceof Screen
                ? (Screen) screen : new KeyScreen(screen.getScreenKey());
        screens.put(next.getScreenKey(), next);
        setupTransaction(next, fragmentTransaction, currentFragment, nextFragment);
    }

    /**
     * The screen opened under this key, else a screen that only carries the key.
     */
    public Screen findScreen(String key) {
        Screen screen = screens.get(key);
        return screen != null ? screen : new KeyScreen(key);
    }

    /**
     * A screen known only by its key; it creates no fragment.
     */
    public static class KeyScreen implements Screen {
        public final String key;

        public KeyScreen(String key) {
            this.key = key;
        }

        @NonNull
        @Override
        public String getScreenKey() {
            return key;
        }

        @Override
        public boolean getClearContainer() {
            return false;
        }

        @NonNull
        @Override
        public Fragment createFragment(@NonNull FragmentFactory factory) {
            throw new IllegalStateException("No fragment for screen " + key);
        }
    }
}
