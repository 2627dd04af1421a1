/*
 * Builds every view model by reflection, passing the Application and one shared SearchDataSource.
 * A single static instance is kept, and it is replaced whenever a different Application object
 * asks, so each application object gets its own repository.
 */
package unnamed;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** The view-model factory: every view model gets (Application, the one repository). */
public class DataManager implements ViewModelProvider.Factory {

    public static DataManager INSTANCE;

    public final Application application;
    public final SearchDataSource repository;

    private DataManager(Application application) {
        this.application = application;
        // One repository per factory, so all view models this factory creates share it.
        this.repository = new SearchDataSource(application);
    }

    /** One per application object (a new process gets a new one). */
    public static synchronized DataManager getInstance(Application application) {
        // This compares by identity: a different Application object replaces the factory and its
        // repository.
        if (INSTANCE == null || INSTANCE.application != application) INSTANCE = new DataManager(application);
        return INSTANCE;
    }

    public SearchDataSource getRepository() {
        return repository;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        try {
            // Each view model class needs a public constructor taking (Application,
            // SearchDataSource). Any reflection failure becomes an IllegalArgumentException
            // carrying the class name.
            return modelClass.getConstructor(Application.class, SearchDataSource.class)
                    .newInstance(application, repository);
        } catch (Exception e) {
            throw new IllegalArgumentException(modelClass.getName(), e);
        }
    }
}
