/*
 * Checks the generated view binding for the lock-screen layout against really inflated views. One
 * test goes through both inflate overloads and uses reflection to require that every public field
 * is filled and that the root is lockScreen. The other strips two views from a raw inflation and
 * checks that bind fails, naming only the first view it looks up.
 */
package com.lanvalin.bestwallpaper.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lanvalin.bestwallpaper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The lock-screen binding over R.layout.iphone_activity_lock. */
@RunWith(RobolectricTestRunner.class)
public class IphoneActivityLockBindingTest {

    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void inflateBindsEveryViewOfTheLayout() throws Exception {
        IphoneActivityLockBinding binding = IphoneActivityLockBinding.inflate(inflater);
        // getFields lists the binding's public fields, one per bound view; the field name is the
        // failure message, so a null shows which view was missed.
        for (java.lang.reflect.Field field : IphoneActivityLockBinding.class.getFields()) {
            assertNotNull(field.getName(), field.get(binding));
        }
        assertSame(binding.getRoot(), binding.lockScreen);

        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // With attachToParent true, the inflated root becomes the parent's child at index 0.
        binding = IphoneActivityLockBinding.inflate(inflater, parent, true);
        assertSame(binding.getRoot(), parent.getChildAt(0));
    }

    @Test
    public void bindNamesTheFirstMissingView() {
        ViewGroup root = (ViewGroup) inflater.inflate(R.layout.iphone_activity_lock, null);
        // Two views are removed so that the message shows which one bind checks first:
        // cdScreenshote is reported, not imageView8.
        root.removeView(root.findViewById(R.id.cdScreenshote));
        root.removeView(root.findViewById(R.id.imageView8));
        NullPointerException missing = assertThrows(NullPointerException.class, () -> IphoneActivityLockBinding.bind(root));
        // The id is given as its full resource name, the package followed by id/ and the view's
        // name.
        assertEquals("Missing required view with ID: com.lanvalin.bestwallpaper:id/cdScreenshote", missing.getMessage());
    }
}
