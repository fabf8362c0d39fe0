package loader;

import androidx.lifecycle.MutableLiveData;

import c.plus.plan.cleansimple.manager.CleanDataBase;

/**
 * Background loader run on the database executor; kind 14 posts the trash list to data.
 */
public final class TrashLoader implements Runnable {
    public final MutableLiveData data;

    public TrashLoader(MutableLiveData data, int kind) {
        this.data = data;
    }

    @Override
    public void run() {
        data.postValue(CleanDataBase.getInstance().cleanDao().getAll());
    }
}
