package model;

import androidx.lifecycle.ViewModel;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Holds a content screen's data; its loading jobs run on executor.
 */
public class ContentViewModel extends ViewModel {
    public final ExecutorService executor = Executors.newCachedThreadPool();
}
