/*
 * Room database base whose subclasses share one static pool of four threads for background work.
 */
package c.plus.plan.common.base;

import androidx.room.RoomDatabase;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class BaseDataBase extends RoomDatabase {
    public static final ExecutorService executor = Executors.newFixedThreadPool(4);
}
