/*
 * Walks the compiled view-binding classes of two packages on the test classpath and calls each
 * class's static inflate method with an inflater from a new activity. It collects every failure
 * instead of stopping at the first one, so a single assertion reports how many bindings were tried
 * and which ones broke. A binding without a one-argument inflate gets a throwaway FrameLayout as
 * its parent.
 */
package com.renletia.emt.res;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Every layout of both packages inflates through its view-binding class: bind() throws when a view
 * the binding names is missing or has another type, and an unknown view class fails the inflation.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {

    @Test
    public void everyBindingInflates() throws Exception {
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String pkg : new String[] {"com.renletia.emt.databinding", "es.renletia.emtingsdk.databinding"}) {
            // The package must be a directory of class files on the classpath; if it is not,
            // list() returns null and requireNonNull fails the test at once.
            URL dir = getClass().getClassLoader().getResource(pkg.replace('.', '/'));
            for (String file : Objects.requireNonNull(new File(dir.toURI()).list())) {
                if (!file.endsWith("Binding.class")) {
                    continue;
                }
                // Dropping the last 6 characters removes ".class", so "ActivityMainBinding.class"
                // becomes the class name "ActivityMainBinding".
                Class<?> binding = Class.forName(pkg + "." + file.substring(0, file.length() - 6));
                count++;
                // a fresh activity each time: a layout's <fragment> joins its activity's fragments
                Activity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
                LayoutInflater inflater = LayoutInflater.from(activity);
                try {
                    try {
                        // The receiver is null because inflate is static on generated bindings.
                        binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                    } catch (NoSuchMethodException merge) {
                        // The two-argument form gets a parent to attach to, so inflation can
                        // proceed without the one-argument overload.
                        Method inflate = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                        inflate.invoke(null, inflater, new FrameLayout(activity));
                    }
                } catch (InvocationTargetException e) {
                    // Reflection wraps the inflation error, so this walks to the deepest cause and
                    // stops if a throwable names itself as its cause; the message then names the
                    // root error, such as a missing view or an unknown view class.
                    Throwable cause = e.getCause();
                    while (cause.getCause() != null && cause.getCause() != cause) {
                        cause = cause.getCause();
                    }
                    failures.add(binding.getSimpleName() + ": " + cause);
                }
            }
        }
        // The message lists the count and every failing binding on its own line, and the test
        // passes only when no binding failed.
        assertEquals(count + " bindings; failed:\n" + String.join("\n", failures), 0, failures.size());
    }
}
