/*
 * Loads every binding class whose source file lies under the databinding source folder and calls
 * its static inflate with a real activity's inflater. Each failure is collected rather than
 * thrown, so one run lists every broken layout together. A failure means an exception thrown
 * inside inflate, which reflection surfaces as InvocationTargetException.
 */
package com.dalvofen.dalvofen.databinding;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {

    /**
     * Every binding class in databinding/ inflates its layout through an activity's inflater, as
     * the screens do, and finds each view it binds with the class it casts to. Only a class that
     * is not on the class path at all is passed over.
     */
    @Test
    public void everyBindingFindsItsViewsInItsLayout() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The inflater comes from a set-up AppCompatActivity, so its theme and view inflation
        // match what the screens get.
        LayoutInflater inflater =
                Robolectric.buildActivity(AppCompatActivity.class).setup().get().getLayoutInflater();
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        // The path is relative to the working directory, so the test must run with the module
        // directory as its working directory.
        for (File source : new File("src/main/java/com/dalvofen/dalvofen/databinding").listFiles()) {
            Class<?> binding;
            try {
                binding = Class.forName("com.dalvofen.dalvofen.databinding."
                        + source.getName().replace(".java", ""));
            } catch (ClassNotFoundException notBuilt) {
                continue;
            }
            try {
                try {
                    binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                } catch (NoSuchMethodException mergeRoot) {
                    binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class)
                            .invoke(null, inflater, new FrameLayout(app));
                }
                inflated++;
            } catch (InvocationTargetException e) {
                // getCause gives the exception from inflate itself, for example a
                // ClassCastException when a view is bound with the wrong type.
                failures.add(binding.getSimpleName() + ": " + e.getCause());
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
        // Guards against passing when nothing was checked, for example when none of the listed
        // sources had a loadable class.
        assertTrue("no binding class was inflated", inflated > 0);
    }
}
