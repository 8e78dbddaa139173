/*
 * Two groups of Robolectric tests run together through the Enclosed runner. MappedLayouts asks the
 * generated data-binding mapper, through reflection, which R.layout entries it maps. It then runs
 * one test per mapped layout, inflating it under the app theme and checking the binding class
 * name. Adapters binds a host list row from JSON and checks the text and colour it shows.
 */
package com.selsatec.canon.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.google.gson.Gson;
import com.selsatec.canon.R;
import com.selsatec.canon.adapter.HostListAdapter;
import com.selsatec.domain.model.HostListModel;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.experimental.runners.Enclosed;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every layout DataBinderMapper maps gets its binding; the heap activity list marks needed models in red. */
@RunWith(Enclosed.class)
public class MapperAndAdapterBindingTest {

    @RunWith(ParameterizedRobolectricTestRunner.class)
    public static class MappedLayouts {
        private final String name;
        private final int layoutId;

        public MappedLayouts(String name, int layoutId) {
            this.name = name;
            this.layoutId = layoutId;
        }

        /** Layouts whose root tag the mapper knows, with the id it gives for that tag. */
        @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
        public static List<Object[]> layouts() throws Exception {
            // The mapper's constructor and getLayoutId are not public, so both are reached by
            // reflection and made accessible.
            Class<?> mapperClass = Class.forName("android.databinding.DataBinderMapper");
            Constructor<?> constructor = mapperClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            Object mapper = constructor.newInstance();
            Method getLayoutId = mapperClass.getDeclaredMethod("getLayoutId", String.class);
            getLayoutId.setAccessible(true);
            List<Object[]> layouts = new ArrayList<>();
            for (Field field : R.layout.class.getFields()) {
                // The mapper looks layouts up by their root tag, written as layout/<name>_0; a
                // result of 0 means the layout has no binding, and it is left out.
                int id = (Integer) getLayoutId.invoke(mapper, "layout/" + field.getName() + "_0");
                if (id != 0) {
                    // Runs while the parameters are built, so a mapper id that differs from the
                    // R.layout value fails the whole class before any test runs.
                    assertEquals(field.getName(), field.getInt(null), id);
                    layouts.add(new Object[]{field.getName(), id});
                }
            }
            return layouts;
        }

        @Test
        public void inflateGivesTheMappedBinding() {
            // screens inflate in activities with the app's AppCompat theme
            Context themed = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(themed), layoutId, null, false);

            assertNotNull(name, binding);
            StringBuilder expected = new StringBuilder();
            // Builds the expected class name from the layout name, so item_host_list gives
            // ItemHostListBinding; a run of underscores counts as one split.
            for (String part : name.split("_+")) {
                expected.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            assertEquals(expected + "Binding", binding.getClass().getSimpleName());
            // Evaluates the binding expressions once with no variables set, so an expression that
            // throws fails the test.
            binding.executePendingBindings();
        }
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Adapters {
        private final Context context = RuntimeEnvironment.getApplication();
        private final RecyclerView parent = new RecyclerView(context);
        private final Gson gson = new Gson();

        @Before
        public void giveTheListItsLayoutManager() {
            // A RecyclerView without a layout manager cannot create layout params for children
            // inflated into it, so the parent gets one before each test.
            parent.setLayoutManager(new LinearLayoutManager(context));
        }

        @Test
        public void hostListRowShowsModelNamesInRedWhenNeeded() {
            HostListAdapter adapter = new HostListAdapter(context);
            // Gson parses leniently here, which lets the JSON use unquoted names and single
            // quotes; the group has isNeed 1 and two model names.
            HostListModel.DataBean.AhgdListBean group = gson.fromJson("{ruleId:3,isNeed:1,"
                    + "modelNameList:[{modelName:'G3800'},{modelName:'G2800'}],"
                    + "ruleRangeList:[{targetSaleCount:'5',targetHeapCount:'10',reward:'100'}]}",
                    HostListModel.DataBean.AhgdListBean.class);
            adapter.setData(Arrays.asList(group));

            // Creates and binds the holder for position 1 with the view type the adapter reports
            // there, as the list would.
            HostListAdapter.HostViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(1));
            adapter.onBindViewHolder(holder, 1);

            ItemHostListBinding binding = (ItemHostListBinding) holder.getBinding();
            assertEquals("G3800\nG2800", binding.tvNotice.getText().toString());
            // The notice lists the model names one per line in the dark red colour, and the first
            // rule range reports isRed.
            assertEquals(context.getResources().getColor(R.color.colorRedDark), binding.tvNotice.getCurrentTextColor());
            assertTrue(group.getRuleRangeList().get(0).isRed());
        }
    }
}
