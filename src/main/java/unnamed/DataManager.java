package unnamed;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * The app's view-model factory. It holds the one repository and hands it to every view model
 * through the (Application, SearchDataSource) constructor.
 */
public class DataManager implements ViewModelProvider.Factory {

    public static volatile DataManager INSTANCE;

    public final Application application;
    public final SearchDataSource repository;

    private DataManager(Application application, SearchDataSource repository) {
        this.application = application;
        this.repository = repository;
    }

    /**
     * One instance per application object; a new application (a new process) gets a new one.
     */
    public static DataManager getInstance(Application application) {
        if (INSTANCE == null || INSTANCE.application != application) {
            synchronized (DataManager.class) {
                if (INSTANCE == null || INSTANCE.application != application) {
                    INSTANCE = new DataManager(application, new SearchDataSource(application));
                }
            }
        }
        return INSTANCE;
    }

    public static void destroyInstance() {
        INSTANCE = null;
    }

    public SearchDataSource getRepository() {
        return repository;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        try {
            return modelClass.getConstructor(Application.class, SearchDataSource.class)
                    .newInstance(application, repository);
        } catch (Exception e) {
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName(),
                    e);
        }
    }
}
