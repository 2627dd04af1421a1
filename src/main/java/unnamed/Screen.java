package unnamed;

import com.github.terrakok.cicerone.androidx.FragmentScreen;

/** A screen; its key is also the fragment tag. */
public interface Screen extends FragmentScreen {
}
