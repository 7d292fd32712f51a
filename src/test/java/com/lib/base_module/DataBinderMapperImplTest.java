/*
 * Runs under Robolectric with a plain Application, so the module's real layouts inflate. Each test
 * inflates a layout with no parent and passes its root view and a layout id to the mapper's
 * getDataBinder. The tests cover the binding class chosen for each layout, the exceptions for a
 * mismatched or untagged view, and the reverse lookups from a tag string to a layout id and from a
 * BR id to its name.
 */
package com.lib.base_module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lib.base_module.databinding.DialogCommonPermissionTipsBinding;
import com.lib.base_module.databinding.DialogCommonPermisstionRejectBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The base module's mapper binds its two permission dialog layouts by their root tags. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBinderMapperImplTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    private View inflate(int layout) {
        // With a null root, inflate returns the layout's own root view, whose tag the mapper
        // checks against the layout id.
        return LayoutInflater.from(context).inflate(layout, null);
    }

    @Test
    public void bindsEachLayoutWithItsOwnBinding() {
        // No DataBindingComponent is passed; the binding is chosen from the layout id and the view
        // alone.
        ViewDataBinding tips = mapper.getDataBinder(null, inflate(R.layout.dialog_common_permission_tips),
                R.layout.dialog_common_permission_tips);
        assertTrue(tips instanceof DialogCommonPermissionTipsBinding);
        ViewDataBinding reject = mapper.getDataBinder(null, inflate(R.layout.dialog_common_permisstion_reject),
                R.layout.dialog_common_permisstion_reject);
        assertTrue(reject instanceof DialogCommonPermisstionRejectBinding);
        // A non-null tvOk shows that the reject binding found that view in the inflated tree.
        assertTrue(((DialogCommonPermisstionRejectBinding) reject).tvOk != null);
    }

    @Test
    public void refusesAViewOfAnotherLayoutAndOneWithoutTag() {
        try {
            // The tips view is passed with the reject layout's id, so the mapper must throw
            // IllegalArgumentException, and its message must name the requested layout.
            mapper.getDataBinder(null, inflate(R.layout.dialog_common_permission_tips),
                    R.layout.dialog_common_permisstion_reject);
            fail("a view of the tips layout bound as the reject layout");
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().contains("dialog_common_permisstion_reject"));
        }
        try {
            // A freshly built View carries no tag, which the mapper refuses with exactly this
            // message.
            mapper.getDataBinder(null, new View(context), R.layout.dialog_common_permission_tips);
            fail("a view without tag was bound");
        } catch (RuntimeException expected) {
            assertEquals("view must have a tag", expected.getMessage());
        }
    }

    @Test
    public void unknownLayoutsAndTagsMapToNothing() {
        // An id the mapper does not know gives null rather than an exception, even for an untagged
        // view.
        assertNull(mapper.getDataBinder(null, new View(context), 0x7f0b0000 + 12345));
        // Tag strings take the form "layout/<name>_0"; an unknown name or a null tag maps to 0.
        assertEquals(R.layout.dialog_common_permission_tips,
                mapper.getLayoutId("layout/dialog_common_permission_tips_0"));
        assertEquals(0, mapper.getLayoutId("layout/unknown_0"));
        assertEquals(0, mapper.getLayoutId(null));
        // BR id 0 maps to "_all".
        assertEquals("_all", mapper.convertBrIdToString(0));
    }
}
