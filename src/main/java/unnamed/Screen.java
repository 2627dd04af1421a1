package unnamed;

import com.github.terrakok.cicerone.androidx.FragmentScreen;

/**
 * A screen of the app: createFragment(FragmentFactory), getScreenKey() (also the fragment tag) and
 * getClearContainer().
 */
public interface Screen extends FragmentScreen {
}
