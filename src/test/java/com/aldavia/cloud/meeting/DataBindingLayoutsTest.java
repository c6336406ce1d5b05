/*
 * Runs under Robolectric and walks every field of R.layout. It skips layouts the generated
 * DataBinderMapperImpl has no id for, inflates the rest and checks the class name of each binding.
 * Both tests pin the count at 75, so adding or removing a binding layout changes the expected
 * number. The landscape test runs with the land qualifier and names the two layouts that must
 * resolve to a landscape binding.
 */
package com.aldavia.cloud.meeting;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Every layout the app's data-binding mapper knows inflates through DataBindingUtil to the binding
 * class made for it, and binds with no variables set.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBindingLayoutsTest {

    @Test
    public void portraitLayoutsInflateToTheirBindings() throws Exception {
        assertEquals(75, inflateAll(Collections.emptySet()));
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeLayoutsInflateToTheirBindings() throws Exception {
        assertEquals(75, inflateAll(Set.of("activity_meeting", "activity_live_streaming_meeting")));
    }

    /** Inflates each binding layout; those named in land must bind to their landscape class. */
    private int inflateAll(Set<String> land) throws Exception {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        // Themed with AppTheme so that theme attributes used in the layouts resolve during
        // inflation.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        FrameLayout parent = new FrameLayout(context);
        int count = 0;
        for (Field field : R.layout.class.getFields()) {
            String name = field.getName();
            // The mapper is keyed by the tag form layout/<name>_0, and an id of 0 is taken to mean
            // the layout has no data binding.
            if (mapper.getLayoutId("layout/" + name + "_0") == 0) {
                continue;
            }
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, field.getInt(null), parent, false);
            binding.executePendingBindings();
            // Builds the expected class name from the layout name: activity_meeting gives
            // ActivityMeeting, and then BindingImpl or BindingLandImpl is appended.
            StringBuilder expected = new StringBuilder();
            for (String part : name.split("_")) {
                expected.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            expected.append(land.contains(name) ? "BindingLandImpl" : "BindingImpl");
            assertEquals(name, expected.toString(), binding.getClass().getSimpleName());
            count++;
        }
        return count;
    }
}
