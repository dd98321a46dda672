/*
 * Checks the app's resources under Robolectric in one test that collects every failure before
 * asserting. It first inflates each layout listed in R.layout, through its generated view binding
 * class when one exists, checks every bound view with checkBound and counts the bindings. It then
 * walks each nested R class and checks that every static int field names a resource of that type
 * and entry, loading it by type through resolve. Each failure is recorded with its field name, and
 * all of them are reported together in a single assertion message.
 */
package com.welrirel.domon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieCompositionFactory;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Every layout inflates through its binding with all bound views, and every R field names its resource. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {

    @Test
    public void bindingsInflateAndResourcesResolve() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        // The activity is wrapped in the app theme so that theme attributes used by the layouts
        // resolve during inflation.
        Context context = new ContextThemeWrapper(activity, R.style.Theme_Domon);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failures = new ArrayList<>();
        int bindings = 0;
        for (Field layout : R.layout.class.getFields()) {
            String name = layout.getName();
            StringBuilder cls = new StringBuilder("com.welrirel.domon.databinding.");
            // Builds the binding class name from the layout name, e.g. activity_main becomes
            // ActivityMain, and "Binding" is appended below.
            for (String part : name.split("_")) {
                cls.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            try {
                Class<?> binding;
                try {
                    binding = Class.forName(cls.append("Binding").toString());
                } catch (ClassNotFoundException e) {
                    // A layout with no binding class is inflated directly, with a FrameLayout
                    // parent for its layout params and no attach, and is not counted.
                    assertNotNull(inflater.inflate(layout.getInt(null), new FrameLayout(context), false));
                    continue;
                }
                Object b;
                try {
                    b = binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                } catch (NoSuchMethodException e) {
                    // When the one-argument inflate is absent, the binding is built with the
                    // two-argument form and a fresh parent.
                    b = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class)
                            .invoke(null, inflater, new FrameLayout(context));
                }
                checkBound(b, binding);
                bindings++;
            } catch (Throwable e) {
                // Catching Throwable also captures assertion errors, and unwrapping to the root
                // cause replaces the reflection wrapper with the real inflation error.
                Throwable cause = e;
                while (cause.getCause() != null) cause = cause.getCause();
                failures.add(name + ": " + cause);
            }
        }
        // Only bindings that both inflated and passed checkBound are counted towards the expected
        // total.
        if (bindings != 130) failures.add(bindings + " of the 130 bindings inflated");

        Resources res = context.getResources();
        for (Class<?> type : R.class.getClasses()) {
            String typeName = type.getSimpleName();
            for (Field f : type.getFields()) {
                // Skips fields that are not static ints, such as the int[] styleable arrays.
                if (f.getType() != int.class || !Modifier.isStatic(f.getModifiers())) continue;
                int id = f.getInt(null);
                try {
                    if (typeName.equals("styleable")) {
                        // Each styleable index is looked up in R.styleable.LoadingView, and the
                        // entry at that index must be an attr.
                        assertEquals("attr", res.getResourceTypeName(R.styleable.LoadingView[id]));
                        continue;
                    }
                    assertEquals(typeName, res.getResourceTypeName(id));
                    // Resource names with dots appear in R with underscores, e.g. the style
                    // Theme.Domon is the field Theme_Domon.
                    assertEquals(f.getName(), res.getResourceEntryName(id).replace('.', '_'));
                    resolve(context, typeName, id);
                } catch (Throwable e) {
                    failures.add(typeName + "." + f.getName() + ": " + e);
                }
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }

    /** Each public field of a binding is present and of its type; included bindings likewise. */
    private static void checkBound(Object binding, Class<?> cls) throws Exception {
        // Walks the binding's public fields and recurses into any that are themselves bindings.
        assertNotNull(((ViewBinding) binding).getRoot());
        for (Field f : cls.getFields()) {
            Object view = f.get(binding);
            assertNotNull(cls.getSimpleName() + "." + f.getName(), view);
            assertTrue(cls.getSimpleName() + "." + f.getName(), f.getType().isInstance(view));
            if (view instanceof ViewBinding) checkBound(view, f.getType());
        }
    }

    private static void resolve(Context context, String type, int id) throws Exception {
        Resources res = context.getResources();
        switch (type) {
            case "string": assertNotNull(res.getString(id)); break;
            // The colour is read with the theme so that themed colour values resolve.
            case "color": res.getColor(id, context.getTheme()); break;
            case "dimen": res.getDimension(id); break;
            case "drawable":
            case "mipmap": assertNotNull(context.getDrawable(id)); break;
            case "anim": assertNotNull(android.view.animation.AnimationUtils.loadAnimation(context, id)); break;
            case "raw":
            case "font":
                int first;
                try (InputStream in = res.openRawResource(id)) {
                    // Reading one byte shows that the resource exists and is not empty; an empty
                    // stream returns -1 and fails the check below.
                    first = in.read();
                }
                assertTrue(first >= 0);
                // the JSON ones are Lottie animations
                if (first == '{') assertNotNull(LottieCompositionFactory.fromRawResSync(context, id).getValue());
                break;
            case "menu":
            case "navigation":
            // Parsing the XML is enough for these types, and the parser is closed straight away.
            case "xml": res.getXml(id).close(); break;
            // Passing false means the style does not overwrite attributes that the theme already
            // sets.
            case "style": context.getTheme().applyStyle(id, false); break;
            // Other resource types are checked by their type and entry name only.
            default: break;
        }
    }
}
